/*
 * Shows one notification. The fragment binds its view, paints a center-cropped background
 * drawable, wires the toolbar's left icon to go back, and observes the view model's
 * notificationState. On success the observer fills the heading image and text through the binding.
 * The binding exists only between onViewCreated and onDestroyView, so the observer's safe calls
 * skip any update that arrives outside that window.
 */
package uz.ziraat.mobile.ui.notification.single_notification

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import ui.binding.ProcessDialogBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import app.ext.hide
import image.CenterCropTransformation
import app.notification.single.BaseSingleNotificationScreen
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.ui.notification.single_notification.model.SingleNotificationDTO
import app.viewmodel.BaseViewModel
import uz.ziraat.core.view.toolbar.SampleToolbar

class SingleNotificationScreen: BaseSingleNotificationScreen(R.layout.screen_single_notification){

    private val viewModel: SingleNotificationScreenVM by viewModels()
    private var binding: ProcessDialogBinding? = null
    /**
     * A null headingImage hides topImage; otherwise Coil loads the image straight into that view.
     */
    private val notificationObserver = NavigationFragment.ResourceObserver<SingleNotificationDTO>(
        onSuccess = {
            if (it.headingImage == null) binding?.topImage?.hide()
            else {
                binding?.topImage?.let { it1 ->
                    val imageLoader = it1.context.imageLoader
                    val request = ImageRequest.Builder(it1.context)
                        .data(it.headingImage)
                        .target(it1)
                        .build()
                    imageLoader.enqueue(request)
                }
            }
            binding?.infoText?.text = it.fullText
        }
    )
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ProcessDialogBinding.bind(view)
        //Image loading
        val imageLoader = view.context.imageLoader
        // The drawable is cropped to the full display width and height and tied to
        // viewLifecycleOwner, so the request follows the view's lifecycle.
        val bitmapRequest = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_light_silver)
            .target(ImageLoadListener(view = view))
            .lifecycle(viewLifecycleOwner)
            .transformations(CenterCropTransformation(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels))
            .build()
        imageLoader.enqueue(bitmapRequest)


        (binding?.closeButton as? SampleToolbar)?.setOnLeftIconClickListener{
            // Reached only when closeButton is a SampleToolbar; for any other view the cast gives
            // null and no click listener is set.
            navigateBack()
        }

        viewModel.notificationState.observe(viewLifecycleOwner, notificationObserver)
    }

    override fun createPresenter(): BaseViewModel = viewModel

    /**
     * Coil target that sets the loaded drawable as the view's background; start and error are
     * ignored, so a failed load leaves the background as it was.
     */
    private class ImageLoadListener(val view: View) : Target {
        override fun onSuccess(result: Drawable) {
            view.background = result
        }

        override fun onStart(placeholder: Drawable?) {
        }

        override fun onError(error: Drawable?) {

        }

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views of a destroyed layout.
        binding = null
    }

}
