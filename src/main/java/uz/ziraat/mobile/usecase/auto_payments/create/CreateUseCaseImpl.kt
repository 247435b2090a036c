/*
 * Passes an auto-payment creation request to the repository, running the call through the wrapper
 * inherited from CoreUseCase.
 */
package uz.ziraat.mobile.usecase.auto_payments.create

import app.account.details.AccountDetails
import autopaymentcreate.CreateAutoPaymentUseCase
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.AutoPaymentRepository
import uz.ziraat.mobile.ui.automatic_payments.fields.model.request.AutoPaymentCreateRequest

/**
 * appCache goes only to the base-class constructor, and this class keeps only the repository as a
 * property.
 */
class CreateUseCaseImpl(
    appCache: AccountDetails,
    val repository: AutoPaymentRepository
) : CoreUseCase(appCache), CreateAutoPaymentUseCase {

    override suspend operator fun invoke(request: AutoPaymentCreateRequest) = wrapper { repository.createAutoPayment(request) }
}
