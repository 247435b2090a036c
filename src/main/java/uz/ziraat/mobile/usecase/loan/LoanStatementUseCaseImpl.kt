/*
 * Loads loan statements for the given request from the main repository, the call running inside
 * the wrapper inherited from CoreUseCase.
 */
package uz.ziraat.mobile.usecase.loan

import app.account.details.AccountDetails
import loans.LoanStatementUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.loans.model.LoanStatementRequest
import uz.ziraat.mobile.ui.loans.model.LoanStatementResponseDTO

class LoanStatementUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache), LoanStatementUseCase {

    /**
     * Only the repository call is placed inside the lambda handed to wrapper; the request passes
     * through unchanged.
     */
    override suspend fun loadLoanStatement(request: LoanStatementRequest): Result<LoanStatementResponseDTO> =
        wrapper { repository.loanStatements(request) }

}
