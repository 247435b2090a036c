/*
 * Loads all accounts once, when the view model is created, and publishes the ones in the required
 * currency as selectable items. Results flow out through LiveData: loading brackets the request,
 * and errors go through showError. An empty account set fires emptyAccounts, no currency match
 * fires noMatchingAccounts, and otherwise accounts receives the wrapped list.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.accounts

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.selection.model.ChooseAccountDTO
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl
import accountusecases.AccountsUseCase

class DepositAccountsScreenVM(useCase: LoadAccountsUseCaseImpl,
                              savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * This must be set before a successful load reaches the filter below, because reading an unset
     * lateinit property throws.
     */
    lateinit var currency: String
    private val accountsUseCase: AccountsUseCase = useCase
    val accounts = MutableLiveData<List<ChooseAccountDTO>>()
    val emptyAccounts = MutableLiveData<Unit>()
    val noMatchingAccounts = MutableLiveData<Unit>()
    val errorMessage = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    init {
        loading.value = true
        launch {
            when (val response = accountsUseCase.loadAccounts()) {

                is Result.Error -> {
                    showError(response.error)
                    loading.value = false
                }

                is Result.Success ->  {
                    loading.value = false
                    val allAccounts = response.data.accounts
                    // Having no accounts at all and having none in this currency are reported on
                    // separate channels. In both cases accounts is given no value.
                    if (allAccounts.isEmpty()) {
                        emptyAccounts.value = Unit
                    } else {
                        val accountsList = mutableListOf<AccountDTO>()

                        allAccounts.forEach {
                            // This is an exact string match, so accounts in any other currency are
                            // dropped. Three accounts with one match give a one-item list.
                            if (it.currency == currency){
                                accountsList.add(it)
                            }
                        }
                        val accountDTOS = mutableListOf<ChooseAccountDTO>()
                        accountsList.forEach {
                            accountDTOS.add(ChooseAccountDTO(it))
                        }
                        if (accountDTOS.isEmpty()) {
                            noMatchingAccounts.value = Unit
                        } else {
                            accounts.value = accountDTOS
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
