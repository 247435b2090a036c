/*
 * One suspending call returning the loans balance model wrapped in Result.
 */
package loans

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.asset.model.loan.LoansBalanceDTO

interface LoadLoansBalanceUseCase {
    suspend fun loadLoansBalance(): Result<LoansBalanceDTO>
}
