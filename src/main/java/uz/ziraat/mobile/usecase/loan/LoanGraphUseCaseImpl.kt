/*
 * Loads a loan graph for the given request from the main repository, passing the request unchanged
 * through the inherited wrapper.
 */
package uz.ziraat.mobile.usecase.loan

import app.account.details.AccountDetails
import loans.LoanGraphUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphDTO
import uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphRequest

/**
 * The account details reach only CoreUseCase; the repository is the one dependency this class uses
 * itself.
 */
class LoanGraphUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache), LoanGraphUseCase {

    override suspend fun loadLoanGraph(request: LoanGraphRequest): Result<LoanGraphDTO> =
        wrapper { repository.loanGraph(request) }

}
