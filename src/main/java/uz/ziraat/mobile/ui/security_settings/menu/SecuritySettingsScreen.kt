/*
 * Presents the security setup choice between a PIN, a pattern lock, or skipping protection.
 * onViewCreated finds four required child views, wraps them in a binding, loads a full-screen
 * background image and routes their clicks to onClick. onClick sends each choice through the
 * presenter, which is this screen's view model. The binding lives only while the view exists and
 * is dropped in onDestroyView.
 */
package uz.ziraat.mobile.ui.security_settings.menu

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import ui.binding.DualButtonBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import app.navigation3.GlobalNavDirections
import app.security.settings.HiltSecuritySettingsFragment
import app.security.settings.ToPatternLockArgs
import app.security.settings.ToPinCodeSecurityArgs
import uz.ziraat.core.PassType
import uz.ziraat.core.view.toolbar.ImageToolbar
import uz.ziraat.mobile.R

class SecuritySettingsScreen :
    HiltSecuritySettingsFragment(R.layout.screen_security_settings),
    View.OnClickListener {

    /**
     * Created lazily and scoped to this fragment, so every createPresenter() call returns the same
     * instance.
     */
    private val viewModel by viewModels<ScreenSecuritySettingsVM>()
    /**
     * Non-null only from a successful onViewCreated until onDestroyView.
     */
    private var binding :DualButtonBinding?=null

    companion object{
        const val DEFAULT_INDEX=0
    }

    /**
     * Sets the loaded drawable as the view's background; start and error callbacks leave the
     * current background unchanged.
     */
    private class BackgroundTarget(private val view: View) : Target {

        override fun onStart(drawable: Drawable?) = Unit

        override fun onSuccess(result: Drawable) {
            view.setBackground(result)
        }

        override fun onError(drawable: Drawable?) = Unit
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.pinEditText -> createPresenter().navigate(ToPinCodeSecurityArgs())
            R.id.keyEditText -> createPresenter().navigate(ToPatternLockArgs())
            R.id.skip -> {
                // Clears the stored passcode and sets the pass type to NONE before leaving for the
                // main screen.
                createPresenter().appCache.setPasscode(null)
                createPresenter().appCache.setPassType(PassType.NONE)
                createPresenter().navigate(GlobalNavDirections.toMainScreen())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Holds the id of the view being looked up, so a failed lookup leaves the id of the first
        // missing view for the exception at the end.
        var viewId = R.id.keyEditText
        val keyButton = ViewBindings.findChildViewById<AppCompatButton>(view, viewId)
        if (keyButton != null) {
            viewId = R.id.pinEditText
            val pinButton = ViewBindings.findChildViewById<AppCompatButton>(view, viewId)
            if (pinButton != null) {
                viewId = R.id.sampleToolbar
                val sampleToolbar = ViewBindings.findChildViewById<ImageToolbar>(view, viewId)
                if (sampleToolbar != null) {
                    viewId = R.id.skip
                    val skipText = ViewBindings.findChildViewById<TextView>(view, viewId)
                    if (skipText != null) {
                        // The layout root is expected to be a ConstraintLayout
                        view as ConstraintLayout
                        binding = DualButtonBinding(keyButton, pinButton, sampleToolbar, skipText)

                        // Tied to viewLifecycleOwner so the request follows the view's lifecycle;
                        // the crop uses the display size, for example 1080 by 2400 pixels.
                        view.context.imageLoader.enqueue(
                            ImageRequest.Builder(view.context).data(R.drawable.bg_red).target(BackgroundTarget(view))
                                .lifecycle(viewLifecycleOwner)
                                .transformations(
                                    CenterCropTransformation(
                                        resources.displayMetrics.widthPixels,
                                        resources.displayMetrics.heightPixels
                                    )
                                ).build()
                        )
                        binding?.run {
                            messageText?.setOnClickListener(this@SecuritySettingsScreen)
                            negativeButton?.setOnClickListener(this@SecuritySettingsScreen)
                            positiveButton?.setOnClickListener(this@SecuritySettingsScreen)
                            // A toolbar tap goes back instead of reaching onClick.
                            toolbar?.setOnClickListener { createPresenter().back() }
                        }
                        return
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(viewId)))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed.
        binding = null
    }

    override fun createPresenter(): ScreenSecuritySettingsVM =viewModel
}
