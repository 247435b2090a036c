/*
 * Suspending contract that loads the accounts balance as a Result.
 */
package accountusecases

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.asset.model.account.AccountsBalanceDTO

interface AccountsBalanceUseCase {
    suspend fun loadBalance(): Result<AccountsBalanceDTO>
}
