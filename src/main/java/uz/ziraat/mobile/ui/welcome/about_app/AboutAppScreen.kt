/*
 * Fragment for the about-app screen. In onViewCreated it looks up the required child views and
 * fails fast if any is missing, then wraps several of them in a LayoutToolbarBinding. It enqueues
 * a Coil request whose target sets the root view's background, and it wires the toolbar's back
 * action, link handling and the version text. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package uz.ziraat.mobile.ui.welcome.about_app

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import uz.ziraat.core.view.richtv.TextViewDrawable
import uz.ziraat.core.view.toolbar.SampleToolbar
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.ViewModelFragment
import ui.binding.LayoutToolbarBinding
import androidx.viewbinding.ViewBindings

class AboutAppScreen : ViewModelFragment(R.layout.screen_about_app), View.OnClickListener {
    override val viewModel: AboutScreenVM by viewModels()
    private var binding: LayoutToolbarBinding?=null

    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each lookup casts to a nullable type and throws with the resource name when absent, so a
        // layout missing an id fails here rather than at a later null access.
        val appDetails = ViewBindings.findChildViewById(view, R.id.app_details) as TextViewDrawable?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.app_details))
        val contactDetails = ViewBindings.findChildViewById(view, R.id.contact_details) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.contact_details))
        // The icon and info results are discarded, so these two lookups only check that the views
        // exist.
        ViewBindings.findChildViewById(view, R.id.icon) as ImageView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.icon))
        ViewBindings.findChildViewById(view, R.id.info) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.info))
        val toolbar = ViewBindings.findChildViewById(view, R.id.toolbar_about_app) as SampleToolbar?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.toolbar_about_app))
        val versionTextView = ViewBindings.findChildViewById(view, R.id.versionTextView) as TextView?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.versionTextView))
        // The root is cast to ConstraintLayout, so a layout with a different root type throws
        // here.
        binding = LayoutToolbarBinding(view as ConstraintLayout, appDetails, contactDetails, toolbar, versionTextView)

        // Loads the screen background, sized to the display
        view.context.imageLoader.enqueue(ImageRequest.Builder(view.context).apply {
            data(R.drawable.bg_new_light_silver)
            target(ImageLoadListener(view))
            // Binds the request to the view lifecycle, so Coil waits until it is started and
            // cancels the request once the view is destroyed.
            lifecycle(viewLifecycleOwner)
            // The crop target is the display's full pixel width and height.
            transformations(CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels))
        }.build())

        // Safe calls are needed because binding is nullable.
        binding?.toolbar?.setOnLeftIconClickListener {
            requireActivity().onBackPressed()
        }
        // Makes links inside this text respond to taps.
        binding?.titleText?.movementMethod = LinkMovementMethod.getInstance()
        binding?.subtitleText?.text = "v1.3.4"
    }

    override fun onClick(view: View?) { }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, since the fragment can outlive its view.
        binding = null
    }

    // Applies the loaded image as the view's background
    private class ImageLoadListener(
            private val view: View,
    ) : Target {
        override fun onStart(placeholder: Drawable?) {
        }

        /**
         * On failure the background stays as the layout defines it.
         */
        override fun onError(error: Drawable?) {
        }

        override fun onSuccess(result: Drawable) {
            // Keeps a reference to the view until the request finishes or is cancelled.
            view.background = result
        }
    }
}
