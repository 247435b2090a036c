/*
 * Loads and refreshes asset data through the provider and keeps the active display currency in
 * appCache. Every load and update is launched on the one dispatcher created for each instance, and
 * the first load starts as soon as the view model is built.
 */
package uz.ziraat.mobile.ui.main.page.asset.page.asset

import androidx.lifecycle.SavedStateHandle
import app.account.details.AccountDetails
import app.viewmodel.BaseViewModel
import provider.AssetItemsProvider
import dispatchers.SerialHelper
import kotlinx.coroutines.CoroutineDispatcher
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.mobile.usecase.main.central.AssetItemsProviderImpl

class AssetPageVM(
    appCache: AccountDetails,
    assetItemsProvider: AssetItemsProviderImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val appCache: AccountDetails = appCache
    val assetItemsProvider: AssetItemsProvider = assetItemsProvider

    var dispatcher: CoroutineDispatcher = SerialHelper.newDispatcher()

    init {
        loadAll()
    }

    fun loadAll() {
        launch(this, dispatcher) {
            assetItemsProvider.loadAll()
        }
    }

    /**
     * Does nothing when the currency is already active; otherwise it stores the new currency in
     * appCache first and then asks the provider to update.
     */
    fun updateBalance(activeCurrency: CurrencyAmount) {
        if (appCache.amount != activeCurrency) {
            appCache.amount = activeCurrency
            launch(this, dispatcher) {
                assetItemsProvider.update()
            }
        }
    }
}
