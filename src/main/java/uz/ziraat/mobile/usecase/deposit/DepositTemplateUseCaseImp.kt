/*
 * Loads a deposit template by handing the request to MainRepository.getDepositTemplate inside the
 * inherited wrapper, returning a Result of DepositTemplateDTO.
 */
package uz.ziraat.mobile.usecase.deposit

import app.account.details.AccountDetails
import deposit.DepositTemplateUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.deposits.model.DepositTemplateDTO
import uz.ziraat.mobile.ui.deposits.model.DepositTemplateRequest

class DepositTemplateUseCaseImp(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache),
    DepositTemplateUseCase {
    /**
     * Keeps no state between calls; each invocation goes straight to the repository with the given
     * request.
     */
    override suspend fun invoke(request: DepositTemplateRequest): Result<DepositTemplateDTO> {
        return wrapper { repository.getDepositTemplate(request) }
    }
}
