/*
 * Shows one auto payment and switches it between ACTIVE and INACTIVE. The id and current status
 * come from singleAutoPaymentData in saved state. On creation the payment is fetched by that id
 * into singleAutoPayment, and updateAutoPayment sends a status change whose answer goes to
 * messageResult. Both flows publish Loading first and then the Result the use case returns.
 */
package uz.ziraat.mobile.ui.automatic_payments.single_auto_payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPayStatusRequest
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryID
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPayStatus
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentDTO
import uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.model.SingleAutoPaymentData
import uz.ziraat.mobile.usecase.auto_payments.single_auto_payment.SingleAutoPaymentUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.status.ChangeStatusUseCaseImpl

class SingleAutoPaymentScreenVM(
  private val useCase: SingleAutoPaymentUseCaseImpl,
  private val changeStatusUseCase: ChangeStatusUseCaseImpl,
  state: SavedStateHandle
) : BaseViewModel() {

  private val singleAutoPaymentData: MutableLiveData<SingleAutoPaymentData> =
    state.getLiveData("singleAutoPaymentData")
  val singleAutoPayment: MutableLiveData<Result<AutoPaymentDTO>> = MutableLiveData()
  val messageResult: MutableLiveData<Result<MessageDTO>> = MutableLiveData()


  init {
    launch {
      singleAutoPayment.value = Result.Loading
      singleAutoPayment.value = Result.Loading
      // The id may be null when nothing is stored under the key, and it is passed on unchanged.
      val id = AutoPaymentHistoryID(singleAutoPaymentData.value?.id)
      val response = useCase.fetchSingleAutoPayment(id)
      singleAutoPayment.value = response
    }
  }

  fun updateAutoPayment() {
    launch {
      messageResult.value = Result.Loading
      messageResult.value = Result.Loading
      // Toggle the current status between ACTIVE and INACTIVE
      val request = if (singleAutoPaymentData.value?.status == AutoPayStatus.ACTIVE) {
        AutoPayStatusRequest(singleAutoPaymentData.value?.id, AutoPayStatus.INACTIVE)
      } else {
        // Reached for INACTIVE and also when the status or the whole saved data is missing.
        AutoPayStatusRequest(singleAutoPaymentData.value?.id, AutoPayStatus.ACTIVE)
      }
      // The target status comes from the saved data, not from the fetched singleAutoPayment, and
      // that saved data is not changed here. A stored ACTIVE therefore yields an INACTIVE request
      // on every call.
      val response = changeStatusUseCase.changeStatus(request)
      messageResult.value = response
    }
  }


  /** The back arrow: one screen back. */
  fun closeScreen() = back()
}
