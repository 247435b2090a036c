/*
 * Fetches the services that can be used for auto-payment by forwarding the request to
 * AutoPaymentRepository.getAutoPaymentServices through the wrapper inherited from CoreUseCase.
 */
package uz.ziraat.mobile.usecase.auto_payments.services

import app.account.details.AccountDetails
import servicesusecase.AutoPaymentServicesUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.AutoPaymentRepository
import uz.ziraat.mobile.ui.automatic_payments.services.model.request.AutoPaymentServiceRequest
import uz.ziraat.mobile.ui.automatic_payments.services.model.response.AutoPaymentServiceDTO

class AutoPaymentServicesUseCaseImpl(
    appCache: AccountDetails,
    private val repository: AutoPaymentRepository
) : CoreUseCase(appCache), AutoPaymentServicesUseCase {
    /**
     * The request goes to the repository unchanged, and the call sits in a lambda so that wrapper
     * runs it and turns its outcome into a Result holding a list of services.
     */
    override suspend fun fetchServices(request: AutoPaymentServiceRequest): Result<List<AutoPaymentServiceDTO>> {
        return wrapper { repository.getAutoPaymentServices(request) }
    }
}
