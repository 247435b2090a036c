/*
 * Suspending contract that loads the accounts list as a Result.
 */
package accountusecases

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO

interface AccountsUseCase {
    suspend fun loadAccounts(): Result<AccountsDTO>
}
