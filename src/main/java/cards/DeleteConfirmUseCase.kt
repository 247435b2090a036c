/*
 * Suspend call taking a DeleteCardConfirmRequest and returning a Result wrapping a MessageDTO.
 */
package cards

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.payments.info.model.DeleteCardConfirmRequest

interface DeleteConfirmUseCase {
    suspend operator fun invoke(request: DeleteCardConfirmRequest): Result<MessageDTO>
}
