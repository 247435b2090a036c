/*
 * Suspending operator call that takes a PaymentServiceFilterRequest and returns a list of
 * PaymentServiceFilterDTO wrapped in Result, invoked on the instance directly.
 */
package paymentsearch

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.payments.search.model.request.PaymentServiceFilterRequest
import uz.ziraat.mobile.ui.payments.search.model.response.PaymentServiceFilterDTO

interface PaymentServicesFilterUseCase {
    suspend operator fun invoke(request: PaymentServiceFilterRequest): Result<List<PaymentServiceFilterDTO>>
}
