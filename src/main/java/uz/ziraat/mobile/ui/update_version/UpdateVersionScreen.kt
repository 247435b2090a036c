/*
 * Shows an update prompt that asks the user to update now or later. Once the view exists, it
 * checks that four required child views are present, wraps the two buttons in a
 * SingleButtonBinding, and forwards both clicks to UpdateVersionScreenVM. The view model answers
 * through its openStore stream, which the fragment turns into an ACTION_VIEW intent for STORE_URL.
 * The binding is held only from a successful onViewCreated until the view or fragment is torn
 * down.
 */
package uz.ziraat.mobile.ui.update_version

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import ui.binding.SingleButtonBinding
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import app.viewmodel.BaseViewModel
import androidx.viewbinding.ViewBindings

class UpdateVersionScreen : NavigationFragment(R.layout.screen_update_version) {

    /**
     * Nullable so it can be dropped on teardown; it is non-null only after every required view was
     * found in onViewCreated.
     */
    var binding: SingleButtonBinding? = null

    private val viewModel: UpdateVersionScreenVM by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every required view must be present before the binding is created
        var id = R.id.btn_not_now
        val notNowButton = ViewBindings.findChildViewById<View>(view, R.id.btn_not_now) as AppCompatButton?
        if (notNowButton != null) {
            id = R.id.btn_update_data
            val updateButton = ViewBindings.findChildViewById<View>(view, R.id.btn_update_data) as AppCompatButton?
            if (updateButton != null) {
                id = R.id.card_icon_update
                if ((ViewBindings.findChildViewById<View>(view, R.id.card_icon_update) as CardView?) != null) {
                    id = R.id.text_info_update
                    if ((ViewBindings.findChildViewById<View>(view, R.id.text_info_update) as AppCompatTextView?) != null) {
                        view as ConstraintLayout
                        binding = SingleButtonBinding(notNowButton, updateButton)
                        notNowButton.setOnClickListener { viewModel.cancelClick() }
                        binding?.button?.setOnClickListener { viewModel.onButtonClick() }
                        // Observed with viewLifecycleOwner so the observer is removed with the
                        // view; every emission opens the store page, whatever value it carries.
                        viewModel.openStore.observe(viewLifecycleOwner) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL)))
                        }
                        // This return is the only path that skips the exception below.
                        return
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun createPresenter(): BaseViewModel = viewModel

    companion object {
        const val STORE_URL = "https://play.google.com/store/apps/details?id=uz.ziraat.mobile"
    }
}
