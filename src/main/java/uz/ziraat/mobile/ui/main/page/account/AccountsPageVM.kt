/*
 * Starts loading accounts when the view model is built, publishing Result.Loading and then the use
 * case's result through accounts. The other fields are exposed for the page, and only accounts and
 * balanceToggled are written here.
 */
package uz.ziraat.mobile.ui.main.page.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.viewmodel.BaseViewModel

import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl

/**
 * Loads the accounts shown on the accounts page
 */
class AccountsPageVM(
    val loadAccountsUseCase: LoadAccountsUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    @JvmField
    var selectedIndex = 0

    val accounts = MutableLiveData<Result<AccountsDTO>>()
    val account = MutableLiveData<AccountDTO>()
    @JvmField
    val accountLiveData: MutableLiveData<AccountDTO> = account
    @JvmField
    val message = MutableLiveData<String>()
    @JvmField
    val event = SingleLiveEvent<Any>()

    /** Fires when the eye icon asks the page to flip its balance mask. */
    val balanceToggled = SingleLiveEvent<Unit>()

    fun toggleBalanceVisibility() {
        balanceToggled.value = Unit
    }

    private fun loadAccounts() {
        launch {
            accounts.value = Result.Loading
            val result = loadAccountsUseCase.loadAccounts()

            accounts.value = result
        }
    }

    /**
     * The init block stays below the property declarations because Kotlin runs initializers in
     * textual order, and accounts must exist before loadAccounts writes to it.
     */
    init {
        loadAccounts()
    }
}
