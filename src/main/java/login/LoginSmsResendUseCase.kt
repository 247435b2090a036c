/*
 * Suspending operator call that sends a TokenRequest and returns a MessageDTO in Result.
 */
package login

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.models.TokenRequest

interface LoginSmsResendUseCase {
    suspend operator fun invoke(request: TokenRequest): Result<MessageDTO>
}
