/*
 * Loads the accounts once when the ViewModel is created and turns the result into LiveData signals
 * for the screen. It posts loading first. An error is shown through showError and then ends with
 * finished. A success with no accounts posts emptyState; otherwise it posts a page list grouped by
 * currency, followed by finished.
 */
package uz.ziraat.mobile.ui.accounts

import app.account.AccountPageModule
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl
import app.viewmodel.BaseViewModel

@HiltViewModel
class AccountsScreenVM @Inject constructor(
    private val useCase: LoadAccountsUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val groupedAccounts = MutableLiveData<ArrayList<AccountPageModule>>()
    val emptyState = MutableLiveData<Unit>()
    val loading = MutableLiveData<Unit>()
    val finished = MutableLiveData<Unit>()

    /**
     * Runs once per ViewModel instance, so configuration changes reuse the posted values instead
     * of reloading.
     */
    init {
        launch {
            loading.postValue(Unit)
            val result = useCase.loadAccounts()
            // A result that is neither Error nor Success posts only loading and never finished.
            if (result is Result.Error) {
                showError(result.error)
                finished.postValue(Unit)
            } else if (result is Result.Success) {
                val accounts = result.data.accounts
                if (accounts.isEmpty())
                    emptyState.postValue(Unit)
                else {
                    // One page with all accounts, then one page per currency that has accounts
                    val list = ArrayList<AccountPageModule>()
                    // The all-accounts page always comes first when any account exists.
                    list.add(AccountPageModule(CurrencyAmount.ALL.resource, accounts))
                    // Currency pages follow the enum's declaration order.
                    CurrencyAmount.values().forEach { currency ->
                        val accountListCurrency = accounts.filter { it.currency.equals(currency.id, true) }
                        // Currencies with no accounts get no page; for example, accounts in two
                        // currencies give three pages in all.
                        if (accountListCurrency.isNotEmpty())
                            list.add(
                                AccountPageModule(
                                    currency.resource,
                                    accountListCurrency
                                )
                            )
                    }
                    groupedAccounts.postValue(list)
                }
                finished.postValue(Unit)
            }
        }
    }

}
