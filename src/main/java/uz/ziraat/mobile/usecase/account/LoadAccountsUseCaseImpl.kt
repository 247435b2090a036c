/*
 * Loads the list of accounts with a repository call that takes no arguments, made inside the
 * inherited wrapper, and returns a Result of AccountsDTO.
 */
package uz.ziraat.mobile.usecase.account

import accountusecases.AccountsUseCase
import app.account.details.AccountDetails
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.AccountRepository
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO

/**
 * The cache argument only feeds CoreUseCase. No result is stored here, so each loadAccounts call
 * goes back to the repository.
 */
class LoadAccountsUseCaseImpl(
    appCache: AccountDetails,
    private val accountRepository: AccountRepository
):CoreUseCase(appCache), AccountsUseCase {

    override suspend fun loadAccounts(): Result<AccountsDTO> {
        return wrapper {
            accountRepository.getAccounts()
        }
    }
}
