/*
 * Submits the password page request as recovery step 4 through the login repository, running it in
 * the inherited wrapper so the caller receives a Result of MessageDTO.
 */
package uz.ziraat.mobile.usecase.forgot.password

import app.account.details.AccountDetails
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.ui.forgot.page.password.model.PasswordPageRequest
import forgotpassword.PassRecoveryUseCase4

class PassRecoveryUseCase4Impl(
    appCache: AccountDetails,
    val repository : LoginRepository
) : CoreUseCase(
        appCache = appCache
), PassRecoveryUseCase4 {
    /**
     * The request reaches the repository unchanged, because nothing is validated at this layer.
     */
    override suspend fun invoke(request: PasswordPageRequest): Result<MessageDTO> {
        return wrapper {
            repository.passRecoveryStep4(request)
        }
    }
}
