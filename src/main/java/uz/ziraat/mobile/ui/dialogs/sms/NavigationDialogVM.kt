/*
 * Drives an SMS one-time-code confirmation. The SmsConfirmArg read from saved state decides
 * whether confirm sends a payment confirmation or a card deletion confirmation. Each outcome is
 * posted to its own LiveData, first as Loading and then as the use case's Result. Construction
 * also starts a countdown that posts each tick to timeEvent.
 */
package uz.ziraat.mobile.ui.dialogs.sms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import operation.OperationUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import util.Preconditions
import uz.ziraat.core.base.Result
import uz.ziraat.core.broadcast.SmsLiveData
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.payments.info.model.DeleteCardConfirmRequest
import uz.ziraat.mobile.ui.payments.info.model.PaymentConfirmRequest
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData
import uz.ziraat.mobile.usecase.card.DeleteConfirmUseCaseImpl
import uz.ziraat.mobile.usecase.payment.confirm.PaymentConfirmUseCaseImpl
import app.viewmodel.BaseViewModel

class NavigationDialogVM(
    val smsLiveData: SmsLiveData,
    private val paymentConfirmUseCase: PaymentConfirmUseCaseImpl,
    private val deleteConfirmUseCase: DeleteConfirmUseCaseImpl,
    dispatcherProvider: OperationUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val smsArg = savedStateHandle.getLiveData<SmsConfirmArg>("dialogs.sms.arg")

    val timeEvent = SingleLiveEvent<Long>()
    val dismissEvent = SingleLiveEvent<SmsConfirmResult>()

    val paymentResult = MutableLiveData<Result<PaymentPayResponseData>>()
    val deleteResult = MutableLiveData<Result<MessageDTO>>()

    val resendEvent = SingleLiveEvent<Any>()

    init {
        // Creates the saved-state entry for the payment check data
        savedStateHandle.getLiveData<Any>("paymentCheckData")
    }

    val navigationEvent = SingleLiveEvent<Any>()

    init {
        // This runs after the fields above are set, since initializers and init blocks run in
        // declaration order and startTime posts to timeEvent.
        startTime()
    }

    fun confirm(
        otp: String
    ) {
        // A null arg, meaning nothing was saved under the key, makes confirm do nothing.
        when (smsArg.value) {
            is SmsConfirmArg.PaymentArg -> {
                smsArg.value?.let { arg ->
                    launch {
                        val mutableResult = paymentResult
                        // Loading is posted before the call so observers can show the request in
                        // progress. It is then replaced by the returned Result.
                        mutableResult.setValue(Result.Loading)
                        // The request pairs the payment arg's token with the entered code, while
                        // the delete branch below pairs the card id instead.
                        val request = PaymentConfirmRequest(
                            (arg as SmsConfirmArg.PaymentArg).token,
                            otp
                        )
                        paymentResult.setValue(
                            paymentConfirmUseCase.invoke(request)
                        )
                    }
                }
            }

            is SmsConfirmArg.DeleteCard -> smsArg.value?.let { arg ->
                launch {
                    val mutableResult = deleteResult
                    mutableResult.setValue(Result.Loading)
                    val request = DeleteCardConfirmRequest(
                        (arg as SmsConfirmArg.DeleteCard).id,
                        otp
                    )
                    deleteResult.setValue(
                        deleteConfirmUseCase.invoke(request)
                    )
                }
            }

            null -> {

            }
        }
    }

    fun startTime() {
        launch {
            // Each value is posted one second after the previous one, with the delay coming before
            // each value, so a range of five values ends about five seconds after start.
            Preconditions.countdownRange()
                .asFlow()
                .onEach {
                    delay(1000L)
                }
                .collect { timeEvent.setValue(it) }
        }
    }
}
