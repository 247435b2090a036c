/*
 * Shows a payment's confirmation rows and runs its pay step. Tapping next asks the presenter to
 * pay, and its payResult LiveData feeds payObserver, which toggles the loader and then either
 * opens the done screen or asks the presenter to show an SMS confirmation dialog. That dialog's
 * answer comes back through the result listener set up in onViewCreated, which also opens the done
 * screen. Both paths build a new check from the presenter's current checkData plus the fresh
 * payment data, so neither navigates while checkData holds no value.
 */
package uz.ziraat.mobile.ui.payments.confirmation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import app.dialog.DialogFactory
import image.CenterCropTransformation
import payment.PaymentConfirmationFragmentBase
import payment.PaymentDoneScreenArgs
import payment.SmsConfigDialogArgs
import util.setResultListener
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenPaymentConfirmationBinding
import uz.ziraat.mobile.ui.dialogs.sms.SmsConfirmArg
import uz.ziraat.mobile.ui.dialogs.sms.SmsConfirmResult
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData

class PaymentConfirmationScreen :
    PaymentConfirmationFragmentBase(R.layout.screen_payment_confirmation), View.OnClickListener,
    PaymentConfirmationAdapter.ConfirmationListener {

    /**
     * The delegate creates the view model once and returns that same instance afterwards, so every
     * createPresenter() call below reaches one shared view model.
     */
    private val viewModelDelegate = viewModels<PaymentConfirmationScreenVM>()
    override fun createPresenter() = viewModelDelegate.value


    val binding by viewBinding(ScreenPaymentConfirmationBinding::bind)

    val adapterDelegate by lazy {
        PaymentConfirmationAdapter(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnNext -> {
                createPresenter().paymentPay()
                // Close is disabled as soon as payment starts, so the exit dialog can't be opened
                // mid-request; nothing in this class enables it again.
                binding.btnClose.isEnabled = false
            }

            R.id.btnClose -> {
                // The first lambda runs when the user confirms and closes through the presenter;
                // the empty second one just lets the dialog dismiss.
                DialogFactory.createExitExchangeDialog(
                    requireContext(), {
                        createPresenter().close()
                    }, {}
                ).show()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The background drawable is loaded through Coil so it can be scaled to the screen size.
        val imageLoader = view.context.imageLoader
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_new_light_silver)
            .target {
                view.background = it
            }
            .lifecycle(viewLifecycleOwner)
            .transformations(
                CenterCropTransformation(
                    resources.displayMetrics.widthPixels,
                    resources.displayMetrics.heightPixels,
                )
            )
            .build()
        imageLoader.enqueue(request)


        with(binding) {
            servicePayment.setOnLeftIconClickListener { popBackStack() }
            servicePayment.setOnRightIconClickListener { popToRoot() }
            btnNext.setOnClickListener(this@PaymentConfirmationScreen)
            btnClose.setOnClickListener(this@PaymentConfirmationScreen)

            recyclerConfirmation.apply {
                adapter = adapterDelegate
                setHasFixedSize(false)
                isNestedScrollingEnabled = false
                // Layout and scroll calls on the list are held back from here on, and nested
                // scrolling is off, so the rows scroll with the page rather than on their own.
                suppressLayout(true)
            }
        }
        with(createPresenter()) {
            payResult.observe(viewLifecycleOwner, payObserver)
            checkData.observe(viewLifecycleOwner, checkObserver)
        }

        // The result is read under the key "dialogs.sms.key"; a missing parcelable or any other
        // result type falls to the empty branch, leaving the screen as it is.
        setResultListener { _, bundle ->
            when (val result: SmsConfirmResult? = bundle.getParcelable("dialogs.sms.key")) {
                is SmsConfirmResult.PaymentResult -> {
                    createPresenter().checkData.value?.let {
                        val check = PaymentCheckData(
                            paymentCategoryDTO = it.paymentCategoryDTO,
                            paymentServiceDTO = it.paymentServiceDTO,
                            paymentData = result.paymentData,
                            prepareDTO = it.prepareDTO
                        )
                        val direction = PaymentDoneScreenArgs(check)
                        // This screen is popped before the done screen is pushed, so back from the
                        // done screen does not return to this confirmation.
                        navController.popBackStack()
                        navController.navigate(direction)
                    }

                }

                else -> {}
            }
        }
    }

    override fun onEditAmountClick() {
        createPresenter().editAmount()
    }

    /**
     * Only the Loading state disables next and shows the loader; every other state enables next
     * again. On success, dispatchByCode is given two paths: the first opens the done screen with
     * the response data, the second opens the SMS dialog with the message from the response.
     */
    val payObserver = Observer<Result<PaymentPayResponseData>> { result ->
        val isLoading = result == Result.Loading
        binding.btnNext.isEnabled = !isLoading
        setLoaderVisible(isLoading)
        when (result) {
            is Result.Success -> dispatchByCode(result, {
                createPresenter().checkData.value?.let {
                    navController.navigate(
                        PaymentDoneScreenArgs(
                            PaymentCheckData(
                                it.paymentCategoryDTO, it.paymentServiceDTO, result.data, it.prepareDTO
                            )
                        )
                    )
                }
            }, { resource ->
                createPresenter().checkData.value?.prepareDTO?.let {
                    // Without a token in prepareDTO, no SMS dialog is requested and the screen
                    // stays as it is.
                    it.token?.let { it1 ->
                        val direction =
                            SmsConfigDialogArgs(
                                SmsConfirmArg.PaymentArg(it1, resource.data.message)
                            )
                        createPresenter().showMessage(direction)
                    }

                }
            })

            is Result.Error -> handleGlobalError(result)
            else -> Unit
        }

    }

    // The confirmation rows are built from the check data by the observer of kind 17.
    private val checkObserver = app.main.LiveDataObserver(17, this)


    /** The toolbar's back icon: one screen back. */
    private fun popBackStack() = navController.popBackStack()

    /** The toolbar's home icon: back to the main screen. */
    private fun popToRoot() = close()
}
