/*
 * Suspend call taking a ChangePasswordRequest and returning a Result wrapping a MessageDTO.
 */
package changepassword

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.change_password.model.ChangePasswordRequest

interface ChangePasswordUseCase {
    suspend operator fun invoke(request: ChangePasswordRequest): Result<MessageDTO>
}
