/*
 * Loads payment services for a PaymentServiceRequest through PaymentRepository.getPaymentServices
 * and returns a Result that holds a list of PaymentServiceDTO.
 */
package uz.ziraat.mobile.usecase.payment.service

import app.account.details.AccountDetails
import paymentservices.LoadPaymentServicesUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.PaymentRepository
import uz.ziraat.mobile.ui.payments.services.model.request.PaymentServiceRequest
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO

class LoadPaymentServicesUseCaseImpl(
    appCache: AccountDetails,
    private val repository: PaymentRepository
) : CoreUseCase(appCache), LoadPaymentServicesUseCase {

    /**
     * The list comes straight from the repository with no sorting or trimming here. The wrapper
     * inherited from CoreUseCase produces the Result.
     */
    override suspend fun invoke(request: PaymentServiceRequest): Result<List<PaymentServiceDTO>> {
        return wrapper {
            repository.getPaymentServices(request)
        }
    }

}
