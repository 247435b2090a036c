/*
 * Contract for loading account statements for a request, as a suspend call returning Result.
 */
package statementusecases

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.accounts.model.StatementsDTO
import uz.ziraat.mobile.ui.accounts.model.request.AccountStatementRequest

interface AccountStatementsUseCase {
    suspend fun loadStatements(request: AccountStatementRequest): Result<StatementsDTO>
}
