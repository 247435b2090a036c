/*
 * Runs the multi-step password-recovery flow inside a ViewPager2 with swiping turned off. The
 * pager moves forward only when the presenter reports a non-empty message through onMessage, or
 * when a page calls finish. Each page change disables the step indicator at the new position and
 * enables the others. A message that arrives on the last page shows a success toast and navigates
 * up out of this screen. Coil loads the root view's background asynchronously and applies it
 * through BackgroundTarget.
 */
package uz.ziraat.mobile.ui.forgot

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import forgotpassword.ForgotPasswordFragmentBase
import forgotpassword.ForgotPasswordPagerAdapter
import uz.ziraat.mobile.databinding.ScreenForgotPasswordBinding
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.forgot.page.confirm.ConfirmPage
import image.CenterCropTransformation

class ForgotPasswordScreen : ForgotPasswordFragmentBase(R.layout.screen_forgot_password), ForgotPageListener {

    val binding: ScreenForgotPasswordBinding by viewBinding(ScreenForgotPasswordBinding::bind)

    val viewModel: ForgotPasswordScreenVM by viewModels()

    override fun createPresenter() = viewModel

    /**
     * Index i in this list corresponds to pager position i, so the four indicators cover positions
     * 0 to 3.
     */
    private val stepViews by lazy {
        listOf(binding.step1, binding.step2, binding.step3, binding.step4)
    }

    private val pageAdapter by lazy {
        ForgotPasswordPagerAdapter(this)
    }

    override fun onMessage(message: MessageDTO) {
        // A null or empty message is ignored: the pager stays where it is and nothing is shown.
        if (!message.message.isNullOrEmpty()) {
            // Positions 0 to 2 advance the pager. For example, from position 2 the pager moves to
            // 3 and the page tagged "f3" is looked up. At position 3 the flow is complete instead.
            if (binding.viewPager.currentItem < 3) {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
                // ViewPager2's fragment adapter tags each page with "f" + its position
                val fragment = childFragmentManager.findFragmentByTag("f" + binding.viewPager.currentItem)
                // On reaching the confirmation page, its countdown starts and the incoming message
                // becomes its info text.
                if (fragment is ConfirmPage) {
                    fragment.viewModel.startTime()
                }
                if (fragment is ConfirmPage) {
                    fragment.binding.textViewInfo.text = message.message
                }
            } else {
                view?.let {
                    Toast.makeText(it.context, getString(R.string.al_msg_success), Toast.LENGTH_SHORT).show()
                }
                navController.navigateUp()
            }
        }
    }

    /** The identity step passed: the pager moves on to the card details. */
    override fun finish(a: String, b: String, c: String, d: String) {
        // The four arguments are not used; only the pager position changes.
        binding.viewPager.currentItem = binding.viewPager.currentItem + 1
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val loader = view.context.imageLoader
        // The image is center-cropped to the screen's pixel size and fades in over 2000 ms,
        // because the second crossfade call sets the duration. The request is tied to the view
        // lifecycle.
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_red)
            .target(BackgroundTarget(view))
            .crossfade(true)
            .crossfade(durationMillis = 2000)
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
            .build()
        loader.enqueue(request)
        binding.viewPager.adapter = pageAdapter
        // With swiping off, pages advance only through onMessage and finish.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // For example, at position 1 step2 is disabled while step1, step3 and step4 are
                // enabled.
                stepViews.forEachIndexed { index, view ->
                    view.isEnabled = position != index
                }
            }
        })
    }

    /**
     * A Coil target that acts only on success, setting the loaded drawable as the view's
     * background. Start and error leave the existing background unchanged.
     */
    class BackgroundTarget(private val view: View) : Target {

        override fun onStart(placeholder: Drawable?) {}

        override fun onError(error: Drawable?) {}

        override fun onSuccess(result: Drawable) {
            view.background = result
        }
    }
}
