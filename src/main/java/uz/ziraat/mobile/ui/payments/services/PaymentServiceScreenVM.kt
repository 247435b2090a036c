/*
 * Holds the state of the payment services screen: the check data restored from saved state under
 * "paymentCheckData", the loaded services wrapped in Result, and a one-shot event stream. Loading
 * starts once, when the view model is created, using the category id from the check data.
 */
package uz.ziraat.mobile.ui.payments.services

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.services.model.request.PaymentServiceRequest
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO
import uz.ziraat.mobile.usecase.payment.service.LoadPaymentServicesUseCaseImpl
import app.viewmodel.BaseViewModel

class PaymentServiceScreenVM(
    private val useCase: LoadPaymentServicesUseCaseImpl,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    val checkData = savedStateHandle.getLiveData<PaymentCheckData>("paymentCheckData")

    val services = MutableLiveData<Result<List<PaymentServiceDTO>>>()

    val events5 = SingleLiveEvent<Any>()

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below checkData and services, which the load reads and writes.
     */
    init {
        loadPaymentCategories()
    }

    private fun loadPaymentCategories() {
        launch {
            // Both values go through postValue. If the first has not been dispatched before the
            // second arrives, observers see only the final result and never Loading.
            services.postValue(Result.Loading)
            val request = PaymentServiceRequest(checkData.value?.paymentCategoryDTO?.id.toString())
            services.postValue(useCase(request))
        }
    }

    /** The service the check data names, once it arrives. */
    @JvmField
    val selectedService = MutableLiveData<PaymentServiceDTO>()
}
