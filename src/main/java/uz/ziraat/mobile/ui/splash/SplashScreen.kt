/*
 * Splash fragment that lays a screen-cropped red background and the logo through Coil, then fades
 * and scales the logo in. For a PIN session it also marks the hosting MainActivity's status block
 * as in progress before any navigation. SplashScreenVM, created lazily by viewModels(), is handed
 * to the base fragment through createPresenter.
 */
package uz.ziraat.mobile.ui.splash

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.splash.HiltSplashFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import image.CenterCropTransformation
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenSplashBinding
import app.viewmodel.BaseViewModel
import uz.ziraat.core.PassType
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.base.util.StatusBlock

@SuppressLint("CustomSplashScreen")
class SplashScreen : HiltSplashFragment(R.layout.screen_splash) {

    private val viewModel: SplashScreenVM by viewModels()

    /**
     * Returns the same lazily created instance, so the base class and this screen share one view
     * model.
     */
    override fun createPresenter(): BaseViewModel = viewModel

    private val binding by viewBinding(ScreenSplashBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A stored PIN unlocks the session at start, the unlock case: the PIN screen's "forgot"
        // goes back (to the login under it), not on to the main screen as after the login.
        if (appCache.passType == PassType.PIN) (activity as MainActivity).statusBlock = StatusBlock.IN_PROGRESS

        // Bound to viewLifecycleOwner, so the request is tied to the view's lifecycle rather than
        // the fragment's; the bitmap is center-cropped to the screen's pixel size.
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.bg_red)
                .target {
                    // A lambda target is used because the drawable becomes the root view's
                    // background, not an ImageView's content.
                    view.background = it
                }
                .crossfade(true)
                .size(2000)
                .lifecycle(viewLifecycleOwner)
                .transformations(
                    CenterCropTransformation(
                        resources.displayMetrics.widthPixels,
                        resources.displayMetrics.heightPixels,
                    )
                )
                .build()
        )

        with(binding.imageLogo) {
            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(R.drawable.ic_latest_ziraat_logo)
                    .target(this)
                    .crossfade(true)
                    .size(1000)
                    .build()
            )
        }
        // Animates the logo to full scale and opacity over 1500 ms.
        binding.imageLogo.animate()?.scaleX(1f)?.scaleY(1f)?.alpha(1f)?.setDuration(1500)?.start()
    }

}
