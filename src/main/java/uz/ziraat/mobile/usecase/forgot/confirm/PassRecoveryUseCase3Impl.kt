/*
 * Sends the confirm page's request as recovery step 3 through the login repository, running the
 * call inside the wrapper inherited from CoreUseCase, and returns the MessageDTO outcome as a
 * Result.
 */
package uz.ziraat.mobile.usecase.forgot.confirm

import app.account.details.AccountDetails
import forgotconfirm.PassRecoveryUseCase3
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.ui.forgot.page.confirm.model.ConfirmPageRequest

class PassRecoveryUseCase3Impl(
    appCache: AccountDetails,
    val repository : LoginRepository
) : CoreUseCase(
    appCache = appCache
), PassRecoveryUseCase3 {
    /**
     * The request is passed to the repository without any checks or changes.
     */
    override suspend fun invoke(request: ConfirmPageRequest): Result<MessageDTO> {
        return wrapper {
            repository.passRecoveryStep3(request)
        }
    }
}
