/*
 * Exposes loan chart slices, asset items and the loans balance as LiveData, alongside suspending
 * loadAll and update calls.
 */
package provider

import androidx.lifecycle.LiveData
import asset.AssetItem
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.asset.model.loan.LoansBalanceDTO

interface LoanItemsProvider {
    val balanceItems: LiveData<List<LoanBalanceItem>>
    val assetItems: LiveData<List<Result<AssetItem>>>
    val loansBalance: LiveData<Result<LoansBalanceDTO>>
    suspend fun loadAll()
    suspend fun update()
}
