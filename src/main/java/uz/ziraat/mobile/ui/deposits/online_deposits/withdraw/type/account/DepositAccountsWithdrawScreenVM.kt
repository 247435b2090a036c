/*
 * Loads the accounts once when the view model is created and publishes them as a Result, first
 * Loading and then what the use case returns; selectedAccount holds the screen's chosen item
 * untyped.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.type.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl

class DepositAccountsWithdrawScreenVM(
    private val accountsUseCase: LoadAccountsUseCaseImpl, savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    val accounts= MutableLiveData<Result<AccountsDTO>>()

    val selectedAccount = MutableLiveData<Any>()

    init {
        launch {
            // Loading is set first so observers see it until the loaded result replaces it.
            accounts.value = Result.Loading
            accounts.value = accountsUseCase.loadAccounts()
        }
    }
}
