/*
 * Suspend contract: a ConfirmPageRequest goes in and a Result of MessageDTO comes back.
 */
package forgotconfirm

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.forgot.page.confirm.model.ConfirmPageRequest

interface PassRecoveryUseCase3 {
    suspend operator fun invoke(request: ConfirmPageRequest): Result<MessageDTO>
}
