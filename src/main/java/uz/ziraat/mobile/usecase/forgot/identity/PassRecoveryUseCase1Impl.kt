/*
 * Submits the identity page request as recovery step 1 through the login repository, and the call
 * runs inside CoreUseCase's wrapper so the outcome returns as a Result of MessageDTO.
 */
package uz.ziraat.mobile.usecase.forgot.identity

import app.account.details.AccountDetails
import forgotidentity.PassRecoveryUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.ui.forgot.page.identity.model.IdentityPageRequest

/**
 * Implements PassRecoveryUseCase, the interface name with no step number, even though it calls
 * step 1.
 */
class PassRecoveryUseCase1Impl(
    appCache: AccountDetails,
    val repository : LoginRepository
) : CoreUseCase(
    appCache = appCache
), PassRecoveryUseCase {
    override suspend fun invoke(request: IdentityPageRequest): Result<MessageDTO> {
        return wrapper {
            repository.passRecoveryStep1(request)
        }
    }
}
