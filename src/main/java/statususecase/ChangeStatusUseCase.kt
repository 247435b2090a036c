/*
 * Changes an automatic payment's status and returns a MessageDTO wrapped in Result.
 */
package statususecase

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPayStatusRequest

interface ChangeStatusUseCase {
    suspend fun changeStatus(request: AutoPayStatusRequest): Result<MessageDTO>
}
