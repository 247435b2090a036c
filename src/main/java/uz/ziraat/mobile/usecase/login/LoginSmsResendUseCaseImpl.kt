/*
 * Resends the login SMS: the caller's token request goes unchanged to the login repository, and
 * the returned message comes back inside a Result built by the inherited wrapper.
 */
package uz.ziraat.mobile.usecase.login

import app.account.details.AccountDetails
import login.LoginSmsResendUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.models.TokenRequest
import uz.ziraat.mobile.repository.LoginRepository

internal class LoginSmsResendUseCaseImpl(
    appCache: AccountDetails,
    private val loginRepository: LoginRepository
) : CoreUseCase(appCache), LoginSmsResendUseCase {
    override suspend operator fun invoke(request: TokenRequest): Result<MessageDTO> = wrapper {
        loginRepository.loginSmsResend(request)
    }
}
