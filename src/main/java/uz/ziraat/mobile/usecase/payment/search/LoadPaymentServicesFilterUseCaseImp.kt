/*
 * Loads a filtered list of payment services. A PaymentServiceFilterRequest is passed to
 * PaymentRepository.getPaymentServicesFilter, and the list of PaymentServiceFilterDTO comes back
 * inside a Result.
 */
package uz.ziraat.mobile.usecase.payment.search

import app.account.details.AccountDetails
import paymentsearch.PaymentServicesFilterUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.PaymentRepository
import uz.ziraat.mobile.ui.payments.search.model.request.PaymentServiceFilterRequest
import uz.ziraat.mobile.ui.payments.search.model.response.PaymentServiceFilterDTO

class LoadPaymentServicesFilterUseCaseImp(
    appCache: AccountDetails,
    private val repository: PaymentRepository
) : CoreUseCase(appCache), PaymentServicesFilterUseCase {

    /**
     * The request is forwarded untouched, so any filter criteria it carries are applied by the
     * repository rather than here.
     */
    override suspend fun invoke(request: PaymentServiceFilterRequest): Result<List<PaymentServiceFilterDTO>> {
        return wrapper {
            repository.getPaymentServicesFilter(request)
        }
    }
}
