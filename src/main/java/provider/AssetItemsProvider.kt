/*
 * Exposes asset list items, chart slices and the deposits balance as LiveData, alongside
 * suspending loadAll and update calls; getRainbowColors supplies an int colour array and
 * currencyId a string key.
 */
package provider

import androidx.lifecycle.LiveData
import asset.AssetItem
import provider.LoanBalanceItem
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.asset.model.deposit.DepositsBalanceDTO

interface AssetItemsProvider {
    fun getRainbowColors(): IntArray
    suspend fun loadAll()
    suspend fun update()
    val currencyId: String
    val items: LiveData<List<Result<AssetItem>>>
    val chartItems: LiveData<List<LoanBalanceItem>>
    val depositsState: LiveData<Result<DepositsBalanceDTO>>
}
