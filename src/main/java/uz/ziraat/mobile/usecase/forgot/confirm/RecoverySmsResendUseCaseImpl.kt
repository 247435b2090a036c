/*
 * Asks the login repository to resend the recovery SMS for a TokenRequest, passing the call
 * through the inherited CoreUseCase wrapper and returning its MessageDTO outcome as a Result.
 */
package uz.ziraat.mobile.usecase.forgot.confirm

import app.account.details.AccountDetails
import forgotconfirm.RecoverySmsResendUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.models.TokenRequest
import uz.ziraat.mobile.repository.LoginRepository

class RecoverySmsResendUseCaseImpl(
    appCache: AccountDetails,
    val repository : LoginRepository
) : CoreUseCase(
    appCache = appCache
), RecoverySmsResendUseCase {
    override suspend fun invoke(request: TokenRequest): Result<MessageDTO> {
        return wrapper {
            repository.recoverySmsResend(request)
        }
    }
}
