/*
 * Loads the auto-payment services of one category and exposes them as a Result in services. On
 * creation it reads the category from paymentCheckData in saved state, publishes Loading, and then
 * stores whatever the use case returns. fetchServices repeats the same Loading-then-result steps
 * for an id the caller passes in.
 */
package uz.ziraat.mobile.ui.automatic_payments.services

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData
import uz.ziraat.mobile.ui.automatic_payments.services.model.request.AutoPaymentServiceRequest
import uz.ziraat.mobile.ui.automatic_payments.services.model.response.AutoPaymentServiceDTO
import uz.ziraat.mobile.usecase.auto_payments.services.AutoPaymentServicesUseCaseImpl

class AutomaticPaymentServicesScreenVM(
  private val useCase: AutoPaymentServicesUseCaseImpl,
  state: SavedStateHandle
) : BaseViewModel() {

  /**
   * Backed by the saved-state key, so the value is kept across process recreation.
   */
  val paymentCheckData: MutableLiveData<AutoPaymentCheckData> =
    state.getLiveData("paymentCheckData")
  val services: MutableLiveData<Result<List<AutoPaymentServiceDTO>>> = MutableLiveData()
  val events: SingleLiveEvent<String> = SingleLiveEvent()


  init {
    launch {
      services.value = Result.Loading
      // If no check data or category is stored, Kotlin's toString on the null id sends the text
      // "null" as the category id.
      val serviceRequest =
        AutoPaymentServiceRequest(paymentCheckData.value?.autoPaymentCategoryDTO?.id.toString())
      val result = useCase.fetchServices(serviceRequest)
      services.value = result
    }
  }

  /** Loads the services of the category with this id again. */
  fun fetchServices(categoryId: Long) {
    launch {
      services.value = Result.Loading
      services.value = useCase.fetchServices(AutoPaymentServiceRequest(categoryId.toString()))
    }
  }

  /** The back arrow: one screen back. */
  fun closeScreen() = back()
}
