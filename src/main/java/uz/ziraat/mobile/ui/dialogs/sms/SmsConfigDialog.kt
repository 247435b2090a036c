/*
 * A full-screen dialog that collects an SMS code to confirm either a payment or a card deletion,
 * depending on the argument the view model holds. The view model drives it through LiveData: the
 * code to prefill, the message to show, and the outcome of each confirm request. Each outcome
 * passes through showResult, which toggles loading, writes errors into the message and, on
 * success, posts to dismissEvent. That event hands the result to the parent and dismisses the
 * dialog. All observers are bound to the view lifecycle in onViewCreated.
 */
package uz.ziraat.mobile.ui.dialogs.sms

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.dialog.sms.BaseSmsConfigDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import app.dialog.DialogFactory
import app.ext.visible
import app.observers.FragmentObserver
import image.CenterCropTransformation
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.databinding.DialogSmsConfirmBinding
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData

class SmsConfigDialog() : BaseSmsConfigDialog(R.layout.dialog_sms_confirm), View.OnClickListener {
    /**
     * Public wrapper so callers outside the class can reach the loading toggle.
     */
    fun setLoading2(isLoading: Boolean) = showLoading(isLoading)
    /**
     * Public wrapper around the private setFragmentResult, which both delivers the result and
     * dismisses the dialog.
     */
    fun setFragmentResult2(result: SmsConfirmResult) = setFragmentResult(result)
    /**
     * viewModels is lazy, so every call returns the same fragment-scoped instance, and the
     * repeated calls in onViewCreated and onClick share its state.
     */
    override fun createPresenter(): NavigationDialogVM {
        return viewModelDelegate
    }

    private val viewModelDelegate by viewModels<NavigationDialogVM>()
    val binding by viewBinding(DialogSmsConfirmBinding::bind)

    private val loadingObserver = Observer<Boolean> { showLoading(it) }
    /**
     * Wraps a payment response in the PaymentResult variant so showResult can treat both flows
     * alike.
     */
    private val paymentResultObserver = Observer<Result<PaymentPayResponseData>> { showResult(it) { data -> SmsConfirmResult.PaymentResult(data) } }
    private val deleteResultObserver = Observer<Result<MessageDTO>> { showResult(it) { data -> SmsConfirmResult.DeleteResult(data) } }
    private val otpObserver = Observer<String> { binding.smsCode.setText(it) }
    private val confirmObserver = Observer<Boolean> { binding.actionConfirm.isEnabled = it }

    /**
     * Formats seconds as minutes and seconds: 125 gives 2 and 5, shown as "02:05".
     */
    @SuppressLint("ResourceAsColor")
    private val timeObserver = Observer<Long> { binding.timeText2.text = String.format("%02d:%02d", it / 60, it % 60) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageLoader = view.context.imageLoader

        val context = view.context
        // Loads the background drawable center-cropped to the screen size and crossfades it in
        // over 2000 ms. Tying the request to viewLifecycleOwner cancels it with the view. On error
        // nothing is set, so the view keeps its default background.
        val request = ImageRequest.Builder(context)
            .data(R.drawable.bg_new_light_silver)
            .target(object : Target {
                override fun onSuccess(result: Drawable) {
                    view.background = result
                }

                override fun onStart(placeholder: Drawable?) {}
                override fun onError(error: Drawable?) {}
            })
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
            .crossfade(2000)
            .lifecycle(viewLifecycleOwner)
            .build()

        imageLoader.enqueue(request)
        // Back presses and outside touches no longer close the dialog, so it closes only through
        // dismissEvent.
        isCancelable = false
        binding.actionCancel.setOnClickListener(this)
        binding.actionConfirm.setOnClickListener(this)
        binding.hidePassword.setOnClickListener(this)
        createPresenter().smsLiveData.observe(viewLifecycleOwner, otpObserver)
        // Any value posted here, such as a success from showResult, sets the fragment result and
        // closes the dialog.
        createPresenter().dismissEvent.observe(viewLifecycleOwner, this::setFragmentResult)
        createPresenter().timeEvent.observe(viewLifecycleOwner, FragmentObserver(FragmentObserver.TYPE_FRAGMENT_DIALOG_SMS_CONFIG, this))
        createPresenter().paymentResult.observe(viewLifecycleOwner, paymentResultObserver)
        createPresenter().deleteResult.observe(viewLifecycleOwner, deleteResultObserver)
        // Both argument types show their own message in the same text view.
        createPresenter().smsArg.observe(viewLifecycleOwner, object : Observer<SmsConfirmArg> {
            override fun onChanged(value: SmsConfirmArg) {
                value.let {
                    when (it) {
                        is SmsConfirmArg.PaymentArg -> {
                            binding.smsText.text = it.message
                        }

                        is SmsConfirmArg.DeleteCard -> {
                            binding.smsText.text = it.message
                        }
                    }
                }
            }

        })


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.actionConfirm -> {
                // Disabled at once to block double taps. showLoading turns it back on when a
                // Success or Error arrives.
                binding.actionConfirm.isEnabled = false

                ((requireActivity() as? MainActivity)?.binding?.loaderView)?.visible()
                createPresenter().let {
                    val code = binding.smsCode.text?.toString().orEmpty()
                    // Requires smsArg to be set before the user taps confirm.
                    val arg = it.smsArg.value!!
                    // Both branches send the same code, and the view model decides which request
                    // it serves.
                    when (arg) {
                        is SmsConfirmArg.DeleteCard -> {
                            it.confirm(code)
                        }

                        is SmsConfirmArg.PaymentArg -> {
                            it.confirm(code)
                        }
                    }
                }
            }

            R.id.actionCancel -> {
                // Cancel asks for confirmation first; confirming only calls close and does
                // not dismiss this dialog.
                DialogFactory.createExitExchangeDialog(
                    requireContext(),
                    { createPresenter().close() },
                    { }).show()
            }

            R.id.hidePassword -> {
                // Selected means the code is shown in plain text, and unselected masks it.
                binding.hidePassword.isSelected = !binding.hidePassword.isSelected
                binding.smsCode.transformationMethod =
                    (if (!binding.hidePassword.isSelected) PasswordTransformationMethod() else null)
                // Moves the cursor back to the end of the entered code after the display changes.
                binding.smsCode.setSelection(binding.smsCode.length())
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }

    fun showLoading(isLoading: Boolean) {
        // Confirm stays disabled for as long as a request is loading.
        binding.actionConfirm.isEnabled = !isLoading

        setLoading(isLoading)
    }

    /**
     * A confirm request's outcome: the loader while it runs, the server's message on failure, and
     * on success the result handed to the parent, which closes the dialog.
     */
    private fun <T> showResult(result: Result<T>, toResult: (T) -> SmsConfirmResult) {
        // Only the Loading state shows the spinner, and every other state clears it.
        showLoading(result == Result.Loading)
        when (result) {
            is Result.Success -> createPresenter().dismissEvent.setValue(toResult(result.data))
            is Result.Error -> binding.smsText.text = result.message
            else -> Unit
        }
    }

    // Hands the result to the parent under the OTP request key and closes the dialog.
    private fun setFragmentResult(result: SmsConfirmResult) {
        // bundleOf throws for values a Bundle cannot hold, so SmsConfirmResult must be storable in
        // a Bundle.
        parentFragmentManager.setFragmentResult("dialogs.sms.otp", bundleOf("dialogs.sms.key" to result))
        dismiss()
    }

    /**
     * The literal in setFragmentResult equals this constant, so the two must change together.
     */
    companion object {
        /** The request key the screen below listens under for the dialog's result. */
        const val SMS_CONFIRM_DIALOG = "dialogs.sms.otp"
    }
}
