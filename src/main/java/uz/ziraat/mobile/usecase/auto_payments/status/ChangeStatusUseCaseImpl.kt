/*
 * Changes an auto-payment's status by sending the status request to
 * AutoPaymentRepository.autoPaymentStatus through the wrapper inherited from CoreUseCase.
 */
package uz.ziraat.mobile.usecase.auto_payments.status

import app.account.details.AccountDetails
import statususecase.ChangeStatusUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.repository.AutoPaymentRepository
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPayStatusRequest

class ChangeStatusUseCaseImpl(
    appCache: AccountDetails,
    private val repository: AutoPaymentRepository
) : CoreUseCase(appCache), ChangeStatusUseCase {
    /**
     * Only a MessageDTO comes back, not the updated auto-payment, so a caller that needs the new
     * state must fetch it again.
     */
    override suspend fun changeStatus(request: AutoPayStatusRequest): Result<MessageDTO> {
        return wrapper { repository.autoPaymentStatus(request) }
    }

}
