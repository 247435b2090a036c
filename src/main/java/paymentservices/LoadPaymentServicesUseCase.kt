/*
 * Suspending operator call that maps a PaymentServiceRequest to a list of PaymentServiceDTO
 * wrapped in Result; callers invoke it directly.
 */
package paymentservices

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.payments.services.model.request.PaymentServiceRequest
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO

interface LoadPaymentServicesUseCase {
    suspend operator fun invoke(request: PaymentServiceRequest): Result<List<PaymentServiceDTO>>
}
