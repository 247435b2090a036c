/*
 * Turns the checked auto-payment data from saved state, plus the card picked on screen, into a
 * create request and publishes the outcome. createAutoPay reads the amount, day, frequency, fields
 * and service title from paymentCheckData. It calls the create use case and puts Loading, then the
 * use case's Result, into createResult for the screen to observe.
 */
package uz.ziraat.mobile.ui.automatic_payments.confirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import autopaymentcreate.CreateAutoPaymentUseCase

import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.automatic_payments.fields.model.request.AutoPaymentCreateRequest
import uz.ziraat.mobile.ui.automatic_payments.fields.model.response.AutoPaymentCreateDTO
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData
import uz.ziraat.mobile.usecase.auto_payments.create.CreateUseCaseImpl

import app.viewmodel.BaseViewModel

class AutomaticPaymentConfirmScreenVM(
  createUseCase: CreateUseCaseImpl,
  savedStateHandle: SavedStateHandle
) : BaseViewModel() {

  private val createUseCase: CreateAutoPaymentUseCase = createUseCase

  /**
   * Backed by the SavedStateHandle key "paymentCheckData", so the value set under that key is kept
   * across process recreation.
   */
  val paymentCheckData: MutableLiveData<AutoPaymentCheckData> = savedStateHandle.getLiveData("paymentCheckData")
  val createResult = MutableLiveData<Result<AutoPaymentCreateDTO?>>()

  val events2 = SingleLiveEvent<Result<AutoPaymentCreateDTO?>>()

  fun createAutoPay(
    serviceID: Long,
    serviceType: Int,
    cardId: Long,
    cardNumber: String,
    cardPayerBranch: String,
  ) {
    launch {
      // Set before the call so observers can show progress until the result replaces it.
      createResult.value = Result.Loading
      // If no check data is present, each of these is null and goes into the request as null.
      val amount = paymentCheckData.value?.createDTO?.amount
      val dayOf = paymentCheckData.value?.createDTO?.dayOf
      val frequency = paymentCheckData.value?.createDTO?.frequency
      val fields = paymentCheckData.value?.args?.fields
      // serviceID is sent as its decimal string, for example 42 becomes "42".
      createResult.value =
        createUseCase.invoke(
          AutoPaymentCreateRequest(
            autoPaymentName = paymentCheckData.value?.autoPaymentServiceDTO?.title,
            cardId = cardId,
            cardNumber = cardNumber,
            payerBranch = cardPayerBranch,
            serviceCode = serviceID.toString(),
            serviceTypeId = serviceType,
            frequency = frequency,
            dayOf = dayOf,
            amount = amount,
            fields = fields,
          )
        )
    }
  }

  /** The close button: back to the main screen. */
  fun onCloseClick() = close()
}
