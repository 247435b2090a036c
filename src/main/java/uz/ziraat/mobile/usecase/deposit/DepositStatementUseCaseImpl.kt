/*
 * Fetches a deposit statement by passing the request to MainRepository.getDepositStatement inside
 * the inherited wrapper, which yields a Result of DepositStatementDTO.
 */
package uz.ziraat.mobile.usecase.deposit

import app.account.details.AccountDetails
import deposit.DepositStatementUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.deposits.model.DepositStatementDTO
import uz.ziraat.mobile.ui.deposits.model.DepositStatementRequest

class DepositStatementUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository,
) : CoreUseCase(appCache),
    DepositStatementUseCase {
    /**
     * Suspends; the request is passed through unchanged, and no caching or validation happens at
     * this level.
     */
    override suspend fun invoke(request: DepositStatementRequest): Result<DepositStatementDTO> {
        return wrapper { repository.getDepositStatement(request) }
    }
}
