package uz.ziraat.mobile.ui.accounts

import app.account.AccountPageModule
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.a0_2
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

    val groupedAccounts = a0_2<ArrayList<AccountPageModule>>()
    val emptyState = a0_2<Unit>()
    val loading = a0_2<Unit>()
    val finished = a0_2<Unit>()

    /**
     * Runs once per ViewModel instance, so accounts are not reloaded when the screen is recreated.
     */
    init {
        launch {
            loading.k(Unit)
            val result = useCase.loadAccounts()
            if (result is Result.Error) {
                showError(result.error)
                finished.k(Unit)
            } else if (result is Result.Success) {
                val accounts = result.data.accounts
                // With no accounts no pages are built. Only the empty state and `finished` are
                // emitted.
                if (accounts.isEmpty())
                    emptyState.k(Unit)
                else {
                    // One page with all accounts, then one page per currency that has accounts
                    val list = ArrayList<AccountPageModule>()
                    list.add(AccountPageModule(CurrencyAmount.ALL.resource, accounts))
                    // Currency pages follow declaration order. Currencies with no matching
                    // accounts get no page.
                    CurrencyAmount.values().forEach { currency ->
                        val accountListCurrency = accounts.filter { it.currency.equals(currency.id, true) }
                        if (accountListCurrency.isNotEmpty())
                            list.add(
                                AccountPageModule(
                                    currency.resource,
                                    accountListCurrency
                                )
                            )
                    }
                    groupedAccounts.k(list)
                }
                // This sits outside the empty check, so the empty path also emits `finished`.
                finished.k(Unit)
            }
        }
    }

}
