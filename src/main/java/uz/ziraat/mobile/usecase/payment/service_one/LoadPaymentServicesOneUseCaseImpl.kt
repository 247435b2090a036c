/*
 * Use case that loads a single payment service: the request goes straight to the payment
 * repository, and CoreUseCase's wrapper turns that call into a Result of PaymentServiceDTO.
 */
package uz.ziraat.mobile.usecase.payment.service_one

import app.account.details.AccountDetails
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.PaymentRepository
import uz.ziraat.mobile.ui.payments.services.model.request.PaymentServiceOneRequest
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO

class LoadPaymentServicesOneUseCaseImpl(
    appCache: AccountDetails,
    private val repository: PaymentRepository
) : CoreUseCase(appCache) {

    suspend operator fun invoke(request: PaymentServiceOneRequest): Result<PaymentServiceDTO> =
        wrapper { repository.getPaymentServicesOne(request) }
}
