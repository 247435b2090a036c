/*
 * Holds the loan provider and the shared appCache for the liability page. It starts a load on
 * creation and reloads only when the active currency really changes; both kinds of load are
 * launched under one shared job.
 */
package uz.ziraat.mobile.ui.main.page.asset.page.liability

import androidx.lifecycle.SavedStateHandle
import provider.LoanItemsProvider
import app.viewmodel.BaseViewModel
import app.account.details.AccountDetails
import kotlinx.coroutines.Job
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.mobile.usecase.main.central.LoanItemsProviderImpl

class LiabilityPageVM(
    val appCache: AccountDetails,
    loanItemsProvider: LoanItemsProviderImpl,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    val loanItemsProvider: LoanItemsProvider = loanItemsProvider
    var job = Job()

    init {
        loadAll()
    }

    fun loadAll() {
        launch(job) { loanItemsProvider.loadAll() }
    }

    fun updateBalance(activeCurrency: CurrencyAmount) {
        // Clicking the currency that is already active does nothing. A new currency is stored in
        // appCache before the update is launched.
        if (appCache.amount != activeCurrency) {
            appCache.amount = activeCurrency
            launch(job) { loanItemsProvider.update() }
        }
    }
}
