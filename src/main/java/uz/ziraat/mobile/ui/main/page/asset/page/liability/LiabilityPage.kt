/*
 * Shows the user's loans as a list with a total balance, as a page hosted inside AssetsPage. The
 * view model's loan provider feeds three LiveData streams: loan rows fill the adapter, balance
 * items drive the total text, and the loans balance stream stops the parent's pull-to-refresh. The
 * hide button and the currency buttons write their state to appCache. Masking and the chosen
 * currency are read back from appCache each time the view is created.
 */
package uz.ziraat.mobile.ui.main.page.asset.page.liability

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ClickDispatcher2
import by.kirich1409.viewbindingdelegate.viewBinding
import app.ext.NavControllerProperty
import app.money.formatAmountWithCurrency
import assets.page.PageComponentEntryPoint
import assetlist.AssetListAdapter
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.PageLiabilityBinding
import uz.ziraat.mobile.ui.main.page.asset.AssetsPage
import asset.AssetItem
import uz.ziraat.core.base.Result
import android.os.Bundle
import android.view.View
import app.liability.HiltLiabilityFragment

class LiabilityPage : HiltLiabilityFragment(),
    View.OnClickListener,
    PageComponentEntryPoint {
    override val navController: NavController by NavControllerProperty()
    override val viewModel by viewModels<LiabilityPageVM>()
    val binding by viewBinding(PageLiabilityBinding::bind)
    /**
     * Created in onViewCreated and cleared in onDestroyView, so every use goes through ?. and is
     * skipped when no view exists.
     */
    private var adapter: AssetListAdapter? = null

    private val loanItemsObserver = Observer(::onLoanItemsLoaded)

    // Stops the parent's refresh indicator when loading fails
    private var errorObserver = Observer<Any?> {
        (parentFragment as AssetsPage).binding.swipeRefreshAssetsPage.isRefreshing = false
    }

    /**
     * Recomputes the total each time balance items change, reusing the button's current mask state
     * rather than the cached flag.
     */
    private val loadStateObserver = Observer<Any?> { setBalanceMasked(binding.buttonHide.isSelected) }

    override fun inject() {
        viewModel.loadAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows a zero total until balance items arrive and loadStateObserver rewrites it.
        binding.textAllBalance.text = getString(R.string.lbl_total, 0.0.toString())
        adapter = AssetListAdapter(appCache)
        binding.recyclerLoan.isNestedScrollingEnabled = false
        binding.recyclerLoan.apply {
            layoutManager = LinearLayoutManager(this@LiabilityPage.context)
        }
        binding.recyclerLoan.adapter = adapter
        // A loan row opens the loans (ClickDispatcher2 kind 16: toLoanDialog).
        binding.recyclerLoan.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) = view.setOnClickListener(ClickDispatcher2(16, this@LiabilityPage))
            override fun onChildViewDetachedFromWindow(view: View) = Unit
        })
        binding.buttonHide.setOnClickListener(this)
        binding.actionUZS.setOnClickListener(this)
        binding.actionUSD.setOnClickListener(this)
        binding.actionEUR.setOnClickListener(this)
        // Restores mask and currency from appCache. appCache.amount already equals the currency
        // passed here, so updateBalance starts no reload on this call.
        setBalanceMasked(appCache.isBlocked)
        setActiveCurrency(appCache.amount)
        // All three observers are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed even though the fragment lives on.
        viewModel.loanItemsProvider.assetItems.observe(viewLifecycleOwner, loanItemsObserver)
        viewModel.loanItemsProvider.loansBalance.observe(viewLifecycleOwner, errorObserver)
        viewModel.loanItemsProvider.balanceItems.observe(viewLifecycleOwner, loadStateObserver)
        binding.buttonInfo.isSelected = true
        binding.buttonInfo.setOnClickListener { navController.popBackStack() }
    }

    /**
     * Replaces the whole list and redraws every row, then ends the parent's refresh spinner; the
     * page expects its parent fragment to be an AssetsPage.
     */
    private fun onLoanItemsLoaded(accounts: List<Result<AssetItem>>) {
        adapter?.apply {
            items.clear()
            items.addAll(accounts)
            notifyDataSetChanged()
            (parentFragment as AssetsPage).binding.swipeRefreshAssetsPage.isRefreshing = false
        }
    }

    private fun setBalanceMasked(flag: Boolean) {
        binding.buttonHide.isSelected = flag
        appCache.isBlocked = flag
        adapter?.run {
            // Rows are redrawn only when the mask flips, so repeated calls with the same flag cost
            // no rebind.
            if (masked != flag) {
                masked = flag
                notifyItemRangeChanged(0, itemCount, null)
            }
        }
        val currency = CurrencyAmount.Lookup.fromId(appCache.amount.id)?.name
        // Masked with currency name USD gives "****USD". Unmasked with balance values 100.0 and
        // 50.5 gives 150.5 formatted with the currency; with no balance items yet, null is passed
        // to the formatter.
        val text = if (flag) {
            "****$currency"
        } else {
            formatAmountWithCurrency(viewModel.loanItemsProvider.balanceItems.value?.sumOf { it.value }, currency)
        }
        binding.textAllBalance.text = getString(R.string.lbl_total, text)
    }

    private fun setActiveCurrency(amount: CurrencyAmount) {
        viewModel.updateBalance(amount)
        binding.run {
            // A currency button is selected when it is not the given amount, so choosing USD
            // leaves UZS and EUR selected.
            actionUZS.isSelected = amount != CurrencyAmount.UZS
            actionUSD.isSelected = amount != CurrencyAmount.USD
            actionEUR.isSelected = amount != CurrencyAmount.EUR
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Toggles using the button's own selected state as the current mask.
            R.id.buttonHide -> setBalanceMasked(!binding.buttonHide.isSelected)
            R.id.actionUZS -> setActiveCurrency(CurrencyAmount.UZS)
            R.id.actionUSD -> setActiveCurrency(CurrencyAmount.USD)
            R.id.actionEUR -> setActiveCurrency(CurrencyAmount.EUR)
        }
    }
}
