/*
 * Shows a list of assets with a total balance, a toggle that masks the amounts and three buttons
 * that pick the display currency. The view model's provider feeds three live streams: item lists
 * refill the adapter, chart items recompute the total, and deposit state is observed. The hide
 * flag and the chosen currency are read from appCache and written back to it, so the next view
 * starts with them. Picking a currency goes through the view model, which reloads only when the
 * currency really changes.
 */
package uz.ziraat.mobile.ui.main.page.asset.page.asset

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.NavControllerProperty
import app.money.formatAmountWithCurrency
import asset.AssetItem
import assetlist.AssetListAdapter
import assets.page.PageComponentEntryPoint
import by.kirich1409.viewbindingdelegate.viewBinding
import ui.asset.di.AssetPageBase
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.NavigationFragment
import uz.ziraat.mobile.databinding.PageAssetBinding
import uz.ziraat.mobile.ui.main.page.asset.AssetsPage
import uz.ziraat.mobile.ui.main.page.asset.model.deposit.DepositsBalanceDTO

class AssetPage : AssetPageBase(), View.OnClickListener, PageComponentEntryPoint {

    override val navController: NavController by NavControllerProperty()

    override fun createPresenter(): AssetPageVM {
        return viewModel
    }

    /**
     * Chart items hold the values the total is summed from, so any change redraws the total,
     * keeping the hide state that is currently on the button.
     */
    private val totalObserver = Observer<Any?> {
        updateBalanceVisibility(binding.buttonHide.isSelected)
    }

    private val depositsBalanceObserver =
        NavigationFragment.ResourceObserver<DepositsBalanceDTO>(onSuccess = { })

    private val assetItemsObserver = Observer<List<Result<AssetItem>>> {
        onAssetItemsChanged(it)
    }

    private val viewModel: AssetPageVM by viewModels()

    val binding: PageAssetBinding by viewBinding({
        PageAssetBinding.bind(it)
    })

    /**
     * Set in onViewCreated and cleared in onDestroyView; the null-safe calls elsewhere do nothing
     * outside that window.
     */
    private var adapter: AssetListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = AssetListAdapter(appCache)
        binding.recyclerAsset.isNestedScrollingEnabled = false
        binding.recyclerAsset.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerAsset.adapter = adapter

        binding.buttonHide.setOnClickListener(this)
        binding.actionUZS.setOnClickListener(this)
        binding.actionUSD.setOnClickListener(this)
        binding.actionEUR.setOnClickListener(this)

        // Restores the saved state; the currency passed here is the one already in appCache, so
        // updateBalance in the view model starts no reload.
        updateBalanceVisibility(appCache.isBlocked)
        setActiveCurrency(appCache.amount)

        viewModel.assetItemsProvider.items.observe(viewLifecycleOwner, assetItemsObserver)
        viewModel.assetItemsProvider.chartItems.observe(viewLifecycleOwner, totalObserver)
        viewModel.assetItemsProvider.depositsState.observe(
            viewLifecycleOwner,
            depositsBalanceObserver
        )
    }

    /**
     * Replaces the whole list and redraws every row, then stops the parent page's pull-to-refresh
     * spinner once new data has arrived.
     */
    private fun onAssetItemsChanged(list: List<Result<AssetItem>>) {
        adapter?.apply {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
            (parentFragment as AssetsPage).binding.swipeRefreshAssetsPage.isRefreshing = false
        }
    }

    /**
     * Stores the flag both on the button and in appCache, and redraws the rows only when the
     * adapter's masked flag actually changes.
     */
    private fun updateBalanceVisibility(state: Boolean) {
        binding.buttonHide.isSelected = state
        appCache.isBlocked = state
        adapter?.let {
            if (it.masked != state) {
                it.masked = state
                it.notifyItemRangeChanged(0, it.itemCount, null)
            }
        }

        // A hidden balance shows only the currency code
        val currencyCode = CurrencyAmount.Lookup.fromId(appCache.amount.id)?.name
        // The shown total adds up the value of each chart item, for example 100 and 250 give 350,
        // formatted with the active currency's code.
        binding.textAllBalance.text = getString(
            R.string.lbl_total,
            if (state) "****$currencyCode"
            else formatAmountWithCurrency(
                viewModel.assetItemsProvider.chartItems.value?.sumOf { it.value },
                currencyCode
            )
        )
    }

    /**
     * A button is selected when its currency is not the active one, so with USD active, UZS and
     * EUR are selected and USD is not.
     */
    private fun setActiveCurrency(amount: CurrencyAmount) {
        viewModel.updateBalance(amount)

        binding.actionUZS.apply {
            isSelected = amount != CurrencyAmount.UZS
        }

        binding.actionUSD.apply {
            isSelected = amount != CurrencyAmount.USD
        }

        binding.actionEUR.apply {
            isSelected = amount != CurrencyAmount.EUR
        }
    }

    /**
     * Asks the view model for another load; its constructor has already started one.
     */
    override fun inject() {
        viewModel.loadAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.buttonHide -> {
                updateBalanceVisibility(!binding.buttonHide.isSelected)
            }
            R.id.actionUZS -> {
                setActiveCurrency(CurrencyAmount.UZS)
            }
            R.id.actionUSD -> {
                setActiveCurrency(CurrencyAmount.USD)
            }
            R.id.actionEUR -> {
                setActiveCurrency(CurrencyAmount.EUR)
            }
        }
    }
}
