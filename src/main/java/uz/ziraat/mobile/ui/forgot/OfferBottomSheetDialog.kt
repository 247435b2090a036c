/*
 * Shows a web page in a bottom-sheet dialog. The caller sets url, and optionally listener, before
 * the view is created, because onViewCreated loads url into the WebView once. The steps run in
 * order: onCreate applies the custom sheet theme, onCreateDialog builds the sheet with that theme
 * and a show listener, and onViewCreated wires the close button and configures the WebView.
 */
package uz.ziraat.mobile.ui.forgot

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import forgotpassword.BottomSheetShowListener
import uz.ziraat.mobile.databinding.BottomsheetOfferServiceBinding
import uz.ziraat.mobile.R

class OfferBottomSheetDialog : BottomSheetDialogFragment() {
    // The sheet's layout, as a layout-taking constructor would inflate it.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.bottomsheet_offer_service, container, false)

    /**
     * The binding attaches to the view that onCreateView inflates.
     */
    private val binding: BottomsheetOfferServiceBinding by viewBinding(BottomsheetOfferServiceBinding::bind)

    @JvmField
    var listener: Callback? = null

    @JvmField
    var url: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // At this point theme returns the style set in onCreate, which runs before the dialog is
        // created.
        return BottomSheetDialog(requireContext(), theme)
            .apply {
                setOnShowListener(BottomSheetShowListener(this@OfferBottomSheetDialog))
            }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Close tells the listener, if any, and dismisses the sheet.
        binding.exitSearchDialog.setOnClickListener(app.ui.ClickDispatcher2(14, this))
        binding.webView.apply {
            // The WebView is drawn in software with a transparent fill, so the sheet's themed
            // background shows behind the page.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            setBackgroundColor(Color.TRANSPARENT)
            loadUrl(this@OfferBottomSheetDialog.url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateDialog so that the dialog picks up this theme.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    /**
     * Declared as a fun interface so that callers can supply a lambda.
     */
    fun interface Callback {

        fun onOfferSelected(dialog: OfferBottomSheetDialog)
    }

    companion object {

        /**
         * Tag that can be used for dialog fragment
         */
        @JvmField
        val TAG: String? = Companion::class.simpleName
    }
}
