/*
 * Shows the screen where a one-time SMS code is entered and confirmed, with a red background image
 * cropped to the display size. The fragment only wires views to its presenter: the Next button and
 * codes arriving by SMS both go to presenter.confirm. The eye button toggles masking of the code.
 * The presenter's live states come back as toasts, global errors, navigation and clock ticks that
 * drive the progress ring.
 */
package uz.ziraat.mobile.ui.confirm

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import image.CenterCropTransformation
import app.injection.confirm.ConfirmFragment
import app.ui.depositproductinfo.ObserverDispatcher
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenConfirmBinding

class ConfirmScreen : ConfirmFragment(R.layout.screen_confirm), View.OnClickListener {

    var isFullScreen = true

    val presenter: ConfirmScreenVM by viewModels()

    override fun createPresenter() = presenter

    val binding: ScreenConfirmBinding by viewBinding(ScreenConfirmBinding::bind)

    private val timeoutObserver = Observer<String> { message -> toast(message) }
    /**
     * Each errorState value is cast to Throwable and wrapped in Result.Error so it goes through
     * the shared error handling, which means the presenter must emit Throwables here.
     */
    private val messageObserver = Observer<Any> { onGlobalError(Result.Error(it as Throwable)) }
    /**
     * The emitted Int is handed directly to NavController.navigate as an action or destination id.
     */
    private val navigationObserver = Observer<Int> { route -> findNavController().navigate(route) }
    private val clockObserver = Observer<Long> { timeout -> setupClock(timeout) }
    private val toastObserver = Observer<String> { message -> toast(message) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image request is bound to viewLifecycleOwner, so it stops when the view is
        // destroyed. Hardware bitmaps are turned off so the result is an ordinary software bitmap,
        // and it fades in over 2000 ms.
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context).run {
                data(R.drawable.bg_red)
                target(ViewBackgroundTarget(view))
                allowHardware(false)
                crossfade(2000)
                lifecycle(viewLifecycleOwner)
                transformations(
                    CenterCropTransformation(
                        resources.displayMetrics.widthPixels,
                        resources.displayMetrics.heightPixels,
                    )
                )
                build()
            }
        )

        binding.actionNext.setOnClickListener(this)
        binding.eyeAction.setOnClickListener(this)
        // The ring starts full with progress equal to max, both 60; a later tick of 30 then draws
        // it half full.
        binding.circularProgressBar.progress = 60F
        binding.circularProgressBar.progressMax = 60F

        with(presenter) {
            timeoutState.observe(viewLifecycleOwner, timeoutObserver)
            navigationState.observe(viewLifecycleOwner, navigationObserver)
            errorState.observe(viewLifecycleOwner, messageObserver)
            clockState.observe(viewLifecycleOwner, clockObserver)
            messageState.observe(viewLifecycleOwner, toastObserver)
            // The customer's name the login handed on shows on the screen.
            fio.observe(viewLifecycleOwner, ObserverDispatcher(2, this@ConfirmScreen))
            // A code read from the incoming SMS fills the field and is confirmed at once.
            smsLiveData.observe(viewLifecycleOwner) { code ->
                binding.inputSmsCode.setText(code)
                confirm(code)
            }
        }

        // The left icon on the logo bar leaves this screen through navigateBack.
        binding.imageLogo.setOnLeftIconClickListener { navigateBack() }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.actionNext -> {
                // A null text becomes an empty string, so confirm always gets a non-null value
                // even when the field is empty.
                presenter.confirm(binding.inputSmsCode.text?.toString().orEmpty())
            }

            R.id.eyeAction -> {
                // Each tap flips the selected state: selected shows the digits plainly with no
                // transformation, and unselected masks them again.
                binding.eyeAction.isSelected = !binding.eyeAction.isSelected
                binding.inputSmsCode.transformationMethod = when {
                    binding.eyeAction.isSelected -> null
                    else -> PasswordTransformationMethod()
                }
                // Changing the transformation method can move the cursor, so it is put back after
                // the last character.
                binding.inputSmsCode.setSelection(binding.inputSmsCode.length())
            }
        }
    }

    private fun toast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private val countdownObserver = uz.ziraat.mobile.base.ScreenObserver(8, this)

    /** The ring shows the seconds left for the code; ScreenObserver kind 8 its digits, and at 0 the resend. */
    private fun setupClock(timeout: Long) {
        // The value is drawn against the max of 60, so a timeout of 45 fills three quarters of the
        // ring.
        binding.circularProgressBar.progress = timeout.toFloat()
        // The clock's SingleLiveEvent reaches one observer only, so the countdown goes on from here.
        countdownObserver.onChanged(timeout)
    }

    /**
     * A Coil target that puts the loaded drawable on the view's background. Start and error do
     * nothing, so a failed load leaves the existing background in place.
     */
    class ViewBackgroundTarget(private val view: View) : Target {
        override fun onStart(placeholder: Drawable?) {}
        override fun onError(error: Drawable?) {}
        override fun onSuccess(result: Drawable) {
            view.background = result
        }
    }
}
