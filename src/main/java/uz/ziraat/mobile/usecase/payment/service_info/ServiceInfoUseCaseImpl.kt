/*
 * Use case that asks the payment repository for a service's info from a prepare request; the call
 * runs inside CoreUseCase's wrapper, which turns it into a Result of ServiceInfoDTO.
 */
package uz.ziraat.mobile.usecase.payment.service_info

import app.account.details.AccountDetails
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.PaymentRepository
import uz.ziraat.mobile.ui.payments.fields.model.request.PrepareRequest
import uz.ziraat.mobile.ui.payments.fields.model.response.ServiceInfoDTO

class ServiceInfoUseCaseImpl(
    appCache: AccountDetails,
    private val repository: PaymentRepository
) : CoreUseCase(appCache) {

    suspend operator fun invoke(request: PrepareRequest): Result<ServiceInfoDTO> =
        wrapper { repository.getPaymentServicesInfo(request) }
}
