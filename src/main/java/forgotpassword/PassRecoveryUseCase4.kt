/*
 * Suspend contract: a PasswordPageRequest goes in and a Result of MessageDTO comes back.
 */
package forgotpassword

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.forgot.page.password.model.PasswordPageRequest

interface PassRecoveryUseCase4 {
    suspend operator fun invoke(request: PasswordPageRequest): Result<MessageDTO>
}
