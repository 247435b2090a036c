/*
 * One suspending call returning the loans model wrapped in Result.
 */
package loans

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.loans.model.LoansDTO

interface LoadLoansUseCase {
    suspend fun loadLoans(): Result<LoansDTO>
}
