/*
 * A dialog that checks its layout for a fixed set of views and wraps the close image in an
 * ImageBinding. It then makes the dialog window's background transparent and dismisses the dialog
 * when that image is tapped. The binding is kept only from onViewCreated until onDestroyView. The
 * view model is passed to the base class through createPresenter.
 */
package uz.ziraat.mobile.ui.map

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import ui.binding.ImageBinding
import app.ui.dialog.UiHelper
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationDialog
import app.viewmodel.BaseViewModel

class DetailSearchDialog: NavigationDialog(R.layout.detail_search_dialog) {

    /**
     * This is cleared in onDestroyView, so the fragment keeps no binding after its view is
     * destroyed.
     */
    private var binding: ImageBinding? = null
    private val viewModel by viewModels<DetailSearchDialogVM>()

    override fun createPresenter(): BaseViewModel = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every view of the layout has to be present before it is bound
        val requiredIds = intArrayOf(
            R.id.actionAll,
            R.id.actionAtm,
            R.id.actionBranch,
            R.id.actionClose,
            R.id.actionMenu,
            R.id.button6,
            R.id.dropdown,
            R.id.dropdown2,
            R.id.outlinedTextField,
            R.id.spinner,
            R.id.spinner2,
            R.id.toggleGroup
        )
        // The loop stops at the first missing ID and throws, naming that resource, before any
        // binding or click listener is set up.
        for (id in requiredIds) {
            if (view.findViewById<View>(id) == null) {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )
            }
        }
        // Only actionClose is bound; the other checked views get no handling in this class.
        binding = ImageBinding(view.findViewById<AppCompatImageView>(R.id.actionClose))
        // If the dialog or its window is null, the background step is skipped silently.
        dialog?.apply {
            window?.let { window ->
                UiHelper.setWindowBackgroundColor(Color.TRANSPARENT, window)
            }
        }

        binding?.image?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
