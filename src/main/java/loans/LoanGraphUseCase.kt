/*
 * Turns a loan graph request into the graph model, wrapped in Result, through one suspending call.
 */
package loans

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphDTO
import uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphRequest

interface LoanGraphUseCase {
    suspend fun loadLoanGraph(request: LoanGraphRequest): Result<LoanGraphDTO>
}
