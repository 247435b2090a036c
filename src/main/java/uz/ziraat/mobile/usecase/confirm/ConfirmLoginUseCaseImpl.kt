/*
 * Forwards a login confirmation request to LoginRepository.confirmLogin through the inherited
 * wrapper and returns its outcome as a Result of ConfirmDTO.
 */
package uz.ziraat.mobile.usecase.confirm

import app.account.details.AccountDetails
import confirm.ConfirmLoginUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.ui.confirm.model.ConfirmDTO
import uz.ziraat.mobile.ui.confirm.model.ConfirmRequest

/**
 * appCache goes only to CoreUseCase and is not stored by this class.
 */
class ConfirmLoginUseCaseImpl(
    appCache: AccountDetails,
    private val repository: LoginRepository
) : CoreUseCase(appCache),
    ConfirmLoginUseCase {

    override suspend fun invoke(request: ConfirmRequest): Result<ConfirmDTO> {
        return wrapper { repository.confirmLogin(request) }
    }
}
