/*
 * Shows an error-style dialog with an optional title, an optional message and one action button.
 * Callers build it through Factory.newInstance, which stores the texts and listener on the new
 * instance. When the view is created, the binding delegate looks up the three views, the window
 * background is cleared, and the stored texts are copied into the views. The presenter given to
 * the base class is a local, empty BaseViewModel.
 */
package uz.ziraat.core.base.ui.dialogs

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import by.kirich1409.viewbindingdelegate.internal.emptyVbCallback
import by.kirich1409.viewbindingdelegate.viewBinding
import clicks.ClickAction
import uz.ziraat.mobile.databinding.DialogSampleErrorBinding
import delegates.Preconditions
import app.ui.dialog.BaseErrorDialog
import app.viewmodel.BaseViewModel
import app.ui.dialog.UiHelper
import uz.ziraat.mobile.R

class SampleDialog : BaseErrorDialog() {

    var titleArgument: String? by Preconditions()
    var messageArgument: String? by Preconditions()

    /**
     * JvmField exposes the listener to Java as a plain public field with no getter or setter.
     */
    @JvmField
    var actionListener: View.OnClickListener? = null

    // Binds the dialog layout; fails with the missing view's resource name
    private val binding: DialogSampleErrorBinding by viewBinding(
        bind@{ fragment: Fragment ->
            val view = fragment.requireView()
            // id always holds the view currently being looked up, so the exception names the first
            // one missing. For example, with actionOK present but messageView absent, id is
            // R.id.messageView when the throw is reached.
            var id = R.id.actionOK
            val actionOK = ViewBindings.findChildViewById(view, R.id.actionOK) as AppCompatTextView?
            if (actionOK != null) {
                id = R.id.messageView
                val messageView = ViewBindings.findChildViewById(view, R.id.messageView) as AppCompatTextView?
                if (messageView != null) {
                    id = R.id.titleView
                    val titleView = ViewBindings.findChildViewById(view, R.id.titleView) as AppCompatTextView?
                    if (titleView != null) {
                        // The root must be a LinearLayoutCompat. Any other root type fails here
                        // with a ClassCastException, not the missing-view exception.
                        view as LinearLayoutCompat
                        return@bind DialogSampleErrorBinding(actionOK, messageView, titleView)
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        },
        emptyVbCallback(),
    )

    // The message dialog sends no navigation of its own: its presenter is a plain one.
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { object : BaseViewModel() {} }

    override fun createPresenter(): BaseViewModel = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The window is touched only when a dialog exists, and its transparent background leaves
        // only the layout's own drawing visible.
        dialog?.window?.let { UiHelper.setWindowBackgroundColor(Color.TRANSPARENT, it) }
        binding.apply {
            // Texts are filled from the stored arguments each time the view is created; a null
            // title or message leaves its line gone.
            titleView.text = titleArgument
            // isNullOrEmpty also hides a line whose text is an empty string, not only a null one.
            titleView.visibility = if (titleArgument.isNullOrEmpty()) View.GONE else View.VISIBLE
            messageView.text = messageArgument
            messageView.visibility = if (messageArgument.isNullOrEmpty()) View.GONE else View.VISIBLE
            actionOK.setOnClickListener(ClickAction(1, this@SampleDialog))
        }
    }

    companion object Factory {
        /**
         * JvmStatic lets Java callers use SampleDialog.newInstance without going through the
         * Factory object.
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            listener: View.OnClickListener?,
        ): SampleDialog =
            SampleDialog().apply {
                titleArgument = title
                messageArgument = message
                actionListener = listener
            }
    }
}
