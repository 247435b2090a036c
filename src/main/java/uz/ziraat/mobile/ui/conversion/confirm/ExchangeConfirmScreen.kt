/*
 * Confirms a pending operation with a six-character SMS code and then opens the result page. Text
 * typed into the code field is copied into the view model's smsCode LiveData, whose observer sends
 * the confirmation once six characters are present; the next button sends it by hand. View-model
 * timers update the countdown text and grey out and disable the next button. The confirmation
 * result either navigates on with the operation held in checkData or re-enables the screen and
 * shows the error. The binding and every observer live only between onViewCreated and
 * onDestroyView.
 */
package uz.ziraat.mobile.ui.conversion.confirm

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import coil.imageLoader
import coil.request.ImageRequest
import exchange.confirm.ExchangeConfirmHiltFragment
import image.CenterCropTransformation
import exchange.confirm.ToExchangeDoneArgs
import uz.ziraat.core.base.Result
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData
import uz.ziraat.mobile.ui.transfer.model.OperationConfirmDTO
import uz.ziraat.mobile.ui.transfer.model.OperationTransferDTO
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ExchangeSmsConfirmationBinding as CardItemBinding

class ExchangeConfirmScreen : ExchangeConfirmHiltFragment(R.layout.exchange_sms_confirmation),
    View.OnClickListener {

    /**
     * Scoped to this fragment, and createPresenter hands out this same instance, so the base class
     * and this screen share one view model.
     */
    private val viewModelLazy: ExchangeConfirmScreenVM by viewModels()
    var binding: CardItemBinding? = null
    /**
     * The emitted value is ignored: any countdown emission greys out and disables the next button.
     */
    private val buttonObserver = Observer<Any?> {
        binding?.nextBtn?.backgroundTintList =
            ColorStateList.valueOf(requireView().context.getColor(R.color.duzko))
        binding?.nextBtn?.isEnabled = false
    }


    override fun createPresenter(): ExchangeConfirmScreenVM = viewModelLazy

    /**
     * Once the view model reports that five minutes have passed, the time turns grey and the
     * button is disabled through buttonObserver; the false argument plays no part.
     */
    private val timeObserver = Observer<String> { time ->
        binding?.timeText?.text = time
        if (viewModelLazy.isAfterFiveMinutes()) {
            binding?.timeText?.setTextColor(requireView().context.getColor(R.color.duzko))
            buttonObserver.onChanged(false)
        }
    }

    /**
     * Each change repaints the field gold, but only a code of exactly six characters confirms;
     * five or seven characters do nothing.
     */
    private val smsCodeObserver = Observer<String> {
        binding?.smsCode?.backgroundTintList =
            ColorStateList.valueOf(requireView().context.getColor(R.color.gold))
        if (it?.length == 6) {
            // The view-model job is cancelled before confirming, so it does not keep running while
            // the request is in flight.
            viewModelLazy.job?.cancel()
            viewModelLazy.transferConfirm()
            // The root stays disabled until the error branch of resultHandler turns it back on.
            binding?.root?.isEnabled = false
            showLoader()
        }
    }

    private val resultObserver = resultHandler()
    private val errorObserver7 = errorHandlerConfirm()


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that nothing touches views after they are destroyed; every use goes through
        // binding?.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = CardItemBinding.bind(view)

        // Loads the background drawable into the root view
        val imageLoader = view.context.imageLoader
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_light_silver)
            .target(onSuccess = { result -> view.background = result })
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels
                )
            )
            .build()
        imageLoader.enqueue(request)

        // Sets the progress maximum to 60.
        binding?.circularProgressBar2?.progressMax = 60f
        binding?.smsCode?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A null or empty field is stored as "", so the view model always receives a non-null
            // string.
            override fun afterTextChanged(s: Editable?) {
                viewModelLazy.smsCode.value =
                    if (binding?.smsCode?.text.isNullOrEmpty()) "" else binding?.smsCode?.text.toString()
            }

        })

        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again when the view is recreated.
        viewModelLazy.apply {
            smsCode.observe(viewLifecycleOwner, smsCodeObserver)
            smsLiveData.observe(viewLifecycleOwner, timeObserver)
            countdown.observe(viewLifecycleOwner, buttonObserver)
            transferResult.observe(viewLifecycleOwner, resultObserver)
            checkData.observe(viewLifecycleOwner, errorObserver7)
        }
        binding?.backBtn?.setOnClickListener(this)
        binding?.nextBtn?.setOnClickListener(this)
        binding?.eyeAction?.setOnClickListener(this)
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.next_btn -> {
                viewModelLazy.transferConfirm()
                // This is the same root view that binding wraps, so the error branch of
                // resultHandler re-enables it.
                this@ExchangeConfirmScreen.view?.isEnabled = false
                showLoader()
            }
            R.id.back_btn -> {
                navController2.navigateUp()
            }
            R.id.eyeAction -> {
                // A selected eye shows the code as plain text; an unselected eye masks it with a
                // password transformation.
                binding?.eyeAction?.isSelected = !binding?.eyeAction?.isSelected!!
                binding?.smsCode?.transformationMethod =
                    if (!binding?.eyeAction?.isSelected!!) PasswordTransformationMethod() else null
                // Puts the cursor at the end of the code after the transformation changes, or at 0
                // when there is no field.
                binding?.smsCode?.setSelection(binding?.smsCode?.length() ?: 0)
            }
        }
    }

    /**
     * The confirmation's outcome: success opens the conversion's result page with the confirmed
     * operation, an error re-enables the screen and is shown.
     */
    private fun resultHandler() = Observer<Result<*>> { result ->
        when (result) {
            is Result.Success -> {
                hideLoader()
                // With no checkData value, success only hides the loader and stays on this screen.
                viewModelLazy.checkData.value?.let {
                    // The confirmed operation (its id and receipt) goes on to the result page, as a transfer's does.
                    val confirmed = result.data as OperationConfirmDTO
                    it.operationTransferDTO = OperationTransferDTO("", confirmed.operationId, confirmed.receipt)
                    // Today's date is formatted as yyyy-MM-dd, and Locale.US keeps the digits
                    // Latin whatever the device locale is.
                    it.operationTransferDTO?.operationDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
                    navController.navigate(ToExchangeDoneArgs(it))
                }
            }
            is Result.Error -> {
                // Hiding the loader and re-enabling the root lets the user retype the code or
                // press next again.
                hideLoader()
                binding?.root?.isEnabled = true
                handleGlobalError(result)
            }
            else -> {}
        }
    }

    /** Shows the server's message about the sent SMS code for the operation being confirmed. */
    private fun errorHandlerConfirm() = Observer<OperationCheckData> { data ->
        binding?.valueText?.text = data?.operationTransferDTO?.message
    }

    companion object {

        const val DEFAULT_INDEX = 0

    }

}
