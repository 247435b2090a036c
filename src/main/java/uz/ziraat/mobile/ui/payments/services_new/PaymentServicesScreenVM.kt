/*
 * Loads the payment services for the category held in saved state, and runs service searches and
 * single-service lookups on request. Loading starts once, at construction, and reads the category
 * a single time, so a later change to paymentCheckData does not reload the list. Each use case
 * result is published unchanged through LiveData for the screen to observe.
 */
package uz.ziraat.mobile.ui.payments.services_new

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import la.SerialHelper
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.search.model.request.PaymentServiceFilterRequest
import uz.ziraat.mobile.ui.payments.services.model.request.PaymentServiceOneRequest
import uz.ziraat.mobile.ui.payments.services.model.request.PaymentServiceRequest
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO
import uz.ziraat.mobile.usecase.payment.search.LoadPaymentServicesFilterUseCaseImp
import uz.ziraat.mobile.usecase.payment.service.LoadPaymentServicesUseCaseImpl
import uz.ziraat.mobile.usecase.payment.service_one.LoadPaymentServicesOneUseCaseImpl

class PaymentServicesScreenVM(
    private val paymentServicesUseCase: LoadPaymentServicesUseCaseImpl,
    private val paymentServicesOneUseCase: LoadPaymentServicesOneUseCaseImpl,
    private val paymentServicesFilterUseCase: LoadPaymentServicesFilterUseCaseImp,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Read from SavedStateHandle under the key "paymentCheckData"; its value is null when nothing
     * is stored under that key.
     */
    val paymentCheckData = savedStateHandle.getLiveData<PaymentCheckData>("paymentCheckData")
    val services = MutableLiveData<Result<List<PaymentServiceDTO>>>()
    val oneServiceEvent = SingleLiveEvent<Any>()
    val actionEvent = SingleLiveEvent<Boolean>()
    val filterResults = SingleLiveEvent<Any>()
    val messageEvent = SingleLiveEvent<Any>()
    val errorEvent = SingleLiveEvent<Any>()

    init {
        SerialHelper.initialize()
        launch {
            // Loading is published first, so observers can show progress until the result replaces
            // it.
            services.setValue(Result.Loading)
            // Category id is sent as text; a missing category yields "null"
            val request = PaymentServiceRequest(paymentCheckData.value?.paymentCategoryDTO?.id.toString())
            val result = paymentServicesUseCase(request)
            services.setValue(result)
        }
    }

    fun filterService(text: String) = launch {
        // postValue keeps only the latest pending value, so Loading may never be seen if the
        // result is posted before it is delivered.
        filterResults.postValue(Result.Loading)
        val request = PaymentServiceFilterRequest(text)
        filterResults.postValue(paymentServicesFilterUseCase(request))
    }

    /**
     * No Loading state is emitted here; observers receive only the final result.
     */
    fun getOneService(serviceId: String, serviceType: String) = launch {
        val request = PaymentServiceOneRequest(serviceId, serviceType)
        oneServiceEvent.setValue(paymentServicesOneUseCase(request))
    }
}
