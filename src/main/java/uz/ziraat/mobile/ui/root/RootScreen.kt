/*
 * Shows the root dialog layout with a close button that ends the whole activity. The close button,
 * detail text and info icon are looked up in that order. The click listener is set only when all
 * three exist and the root is a ConstraintLayout; otherwise a NullPointerException names the first
 * missing view.
 */
package uz.ziraat.mobile.ui.root

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.root.HiltRootFragment
import uz.ziraat.mobile.R

class RootScreen : HiltRootFragment(R.layout.screen_root) {

    val viewModel: RootScreenVM by viewModels()

    override fun createPresenter() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every view of the layout must be present before the close action is wired up
        var missingId = R.id.btn_close_root_screen
        // If the button is found but detailDialog is not, missingId has already moved on, so the
        // message names detailDialog.
        val closeButton = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btn_close_root_screen)
        if (closeButton != null) {
            missingId = R.id.detailDialog
            if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.detailDialog) != null) {
                missingId = R.id.iconDialogInfo
                if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iconDialogInfo) != null) {
                    view as ConstraintLayout
                    // Finishes the host activity rather than only leaving this fragment.
                    closeButton.setOnClickListener { requireActivity().finish() }
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
