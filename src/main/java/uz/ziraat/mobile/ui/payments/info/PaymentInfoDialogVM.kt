/*
 * Holds the payment's check data, read from saved state under "paymentCheckData", and publishes
 * pay results. paymentPay posts Loading and then the use case's result to the same LiveData, so an
 * observer sees both steps of each attempt.
 */
package uz.ziraat.mobile.ui.payments.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.TokenRequest
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.info.model.PaymentPayResponseData
import uz.ziraat.mobile.usecase.payment.confirm.PaymentConfirmUseCaseImpl
import uz.ziraat.mobile.usecase.payment.pay.PaymentPayUseCaseImpl

class PaymentInfoDialogVM(
    val paymentPayUseCase: PaymentPayUseCaseImpl,
    paymentConfirmUseCase: PaymentConfirmUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val checkData = savedStateHandle.getLiveData<PaymentCheckData?>(
        "paymentCheckData"
    )
    val payResult = MutableLiveData<Result<PaymentPayResponseData>>()

    fun paymentPay() {
        launch {
            // With no prepared data or token, an empty token is still sent.
            val token = checkData.value?.prepareDTO?.token ?: ""
            payResult.value = Result.Loading
            payResult.value = paymentPayUseCase(TokenRequest(token))
        }
    }
}
