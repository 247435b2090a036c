/*
 * Forwards a password-change request to LoginRepository.changePassword inside the inherited
 * wrapper, which turns the call into a Result of MessageDTO.
 */
package uz.ziraat.mobile.usecase.changepassword

import app.account.details.AccountDetails
import changepassword.ChangePasswordUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.ui.change_password.model.ChangePasswordRequest

class ChangePasswordUseCaseImpl(
    appCache: AccountDetails,
    private val repository: LoginRepository
) : CoreUseCase(appCache),
    ChangePasswordUseCase {
    /**
     * Suspends, so callers need a coroutine; the request reaches the repository unchanged.
     */
    override suspend fun invoke(request: ChangePasswordRequest): Result<MessageDTO> {
        return wrapper { repository.changePassword(request) }
    }
}
