/*
 * One suspending call that maps a statement request to the statement response model, wrapped in
 * Result.
 */
package loans

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.loans.model.LoanStatementRequest
import uz.ziraat.mobile.ui.loans.model.LoanStatementResponseDTO

interface LoanStatementUseCase {
    suspend fun loadLoanStatement(request: LoanStatementRequest): Result<LoanStatementResponseDTO>
}
