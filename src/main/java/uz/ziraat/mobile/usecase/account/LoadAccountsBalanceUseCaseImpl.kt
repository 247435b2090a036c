/*
 * Loads the combined balance of the accounts by calling the account repository inside the
 * inherited wrapper, and returns the outcome as a Result of AccountsBalanceDTO.
 */
package uz.ziraat.mobile.usecase.account

import accountusecases.AccountsBalanceUseCase
import app.account.details.AccountDetails
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.AccountRepository
import uz.ziraat.mobile.ui.main.page.asset.model.account.AccountsBalanceDTO

/**
 * The AccountDetails cache goes only to the CoreUseCase constructor, and the class keeps just the
 * repository.
 */
class LoadAccountsBalanceUseCaseImpl(
    appCache: AccountDetails,
    private val accountRepository: AccountRepository
) : CoreUseCase(appCache), AccountsBalanceUseCase {
    /**
     * Takes no arguments and caches nothing, so each call goes back to the repository.
     */
    override suspend fun loadBalance(): Result<AccountsBalanceDTO> {
        return wrapper {
            accountRepository.getAccountsBalance()
        }
    }

}
