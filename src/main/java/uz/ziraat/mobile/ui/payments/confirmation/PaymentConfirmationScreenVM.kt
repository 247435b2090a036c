/*
 * Holds the state of the payment confirmation step: the check data, kept in saved state under the
 * same key the done screen reads, and a live pay result. paymentPay takes the prepared token from
 * that data and publishes Loading, then the pay use case's outcome. The other two methods only
 * move the screen back or close it.
 */
package uz.ziraat.mobile.ui.payments.confirmation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.TokenRequest
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData
import uz.ziraat.mobile.usecase.payment.confirm.PaymentConfirmUseCaseImpl
import uz.ziraat.mobile.usecase.payment.pay.PaymentPayUseCaseImpl

class PaymentConfirmationScreenVM(
    val payUseCase: PaymentPayUseCaseImpl,
    paymentConfirmUseCase: PaymentConfirmUseCaseImpl,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel() {

    val checkData: MutableLiveData<PaymentCheckData> = savedStateHandle.getLiveData("paymentCheckData")
    val payResult = MutableLiveData<Result<PaymentPayResponseData>>()

    fun paymentPay() {
        launchCoroutine {
            val token = checkData.value?.prepareDTO?.token.orEmpty()
            // Loading is posted before the call so observers can show progress first. Assigning
            // value needs the coroutine to run on the main thread.
            payResult.value = Result.Loading
            payResult.value = payUseCase(TokenRequest(token))
        }
    }

    /** The amount's edit icon: back to the fields, where the amount is entered. */
    fun editAmount() = navigateBack()

    /** The toolbar's home action: back to the main screen. */
    fun onActionClick() = close()
}
