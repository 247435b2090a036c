/*
 * Runs the second password recovery step: the personal page request goes to the login repository
 * inside the inherited wrapper, which yields the Result.
 */
package uz.ziraat.mobile.usecase.forgot.personal

import app.account.details.AccountDetails
import passrecovery.PassRecoveryUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.ui.forgot.page.personal.model.PersonalPageRequest

class PassRecoveryUseCase2Impl(
    appCache: AccountDetails,
    private val loginRepository: LoginRepository
) : CoreUseCase(appCache), PassRecoveryUseCase {

    /**
     * The request is passed on unchanged; no checks happen here.
     */
    override suspend fun recoverPassword(request: PersonalPageRequest): Result<MessageDTO> =
        wrapper { loginRepository.passRecoveryStep2(request) }
}
