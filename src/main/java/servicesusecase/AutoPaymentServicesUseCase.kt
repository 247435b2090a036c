/*
 * Contract for loading the automatic-payment services that match a request, returned as a list
 * wrapped in Result from a coroutine.
 */
package servicesusecase

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.automatic_payments.services.model.request.AutoPaymentServiceRequest
import uz.ziraat.mobile.ui.automatic_payments.services.model.response.AutoPaymentServiceDTO

interface AutoPaymentServicesUseCase {
    suspend fun fetchServices(request: AutoPaymentServiceRequest): Result<List<AutoPaymentServiceDTO>>
}
