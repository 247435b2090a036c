/*
 * Fetches a deposit statement through MainRepository.getDepositStatementRevolution, running the
 * call in the inherited wrapper so the caller receives a Result of DepositStatementDTO.
 */
package uz.ziraat.mobile.usecase.deposit

import app.account.details.AccountDetails
import deposit.DepositStatementRevolutionUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.deposits.model.DepositStatementDTO
import uz.ziraat.mobile.ui.deposits.model.DepositStatementRequest

class DepositStatementRevolutionUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache),
    DepositStatementRevolutionUseCase {
    /**
     * Takes the same request and result types as DepositStatementUseCaseImpl; only the repository
     * method it calls differs.
     */
    override suspend fun invoke(request: DepositStatementRequest): Result<DepositStatementDTO> {
        return wrapper { repository.getDepositStatementRevolution(request) }
    }
}
