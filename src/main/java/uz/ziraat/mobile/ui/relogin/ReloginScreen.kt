/*
 * Shows the relogin layout with a full-screen background image and a retry button. When the view
 * is created, Coil loads bg_red into the root view's background through BackgroundTarget,
 * center-cropped to the display size. The required views are then checked in a fixed order, and
 * only if all of them exist do retry clicks go to the view model.
 */
package uz.ziraat.mobile.ui.relogin

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import ui.relogin.HiltNavigationFragment
import uz.ziraat.core.view.toolbar.ImageToolbar
import uz.ziraat.mobile.R

class ReloginScreen : HiltNavigationFragment(R.layout.screen_relogin) {
    /**
     * Scoped to this fragment and handed to the base class by createPresenter.
     */
    val viewModel: ReloginScreenVM by viewModels()

    override fun createPresenter() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageLoader = view.context.imageLoader
        val request = ImageRequest.Builder(view.context).apply {
            data(R.drawable.bg_red)
            target(BackgroundTarget(view))
            // Binds the request to the view's lifecycle, so the load does not deliver into a
            // destroyed view.
            lifecycle(viewLifecycleOwner)
            // Crop size is the whole display, e.g. 1080 by 2400 pixels, so the image fills the
            // screen without stretching.
            transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
        }.build()
        imageLoader.enqueue(request)

        // Every view of the layout must be present before the retry action is wired up
        var missingId = R.id.actionRetry
        // missingId always holds the id being checked, so if actionRetry exists but imageLogo does
        // not, the exception names imageLogo.
        val actionRetry = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.actionRetry)
        if (actionRetry != null) {
            missingId = R.id.imageLogo
            if (ViewBindings.findChildViewById<ImageToolbar>(view, R.id.imageLogo) != null) {
                // Fails with ClassCastException unless the root is a ConstraintLayout, before
                // textTitle is checked.
                view as ConstraintLayout
                missingId = R.id.textTitle
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.textTitle) != null) {
                    actionRetry.setOnClickListener { viewModel.retry() }
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only onSuccess acts, so a pending or failed load leaves the current background unchanged.
     */
    class BackgroundTarget(private val view: View) : Target {
        override fun onStart(placeholder: Drawable?) {
        }

        override fun onError(error: Drawable?) {
        }

        override fun onSuccess(result: Drawable) {
            view.background = result
        }
    }
}
