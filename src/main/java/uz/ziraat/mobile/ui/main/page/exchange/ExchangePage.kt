/*
 * Shows currency exchange rates as a list, one row per ConversionRateItem. onViewCreated builds
 * the adapter first, then subscribes to the view model's statusEvent and exchangeRates. Each time
 * the rate list changes, rateObserver replaces the adapter's items. Each row looks up the currency
 * through CurrencyAmount.Lookup, formats the purchase, selling and exchange amounts, and shows a
 * flag image only when the item carries one.
 */
package uz.ziraat.mobile.ui.main.page.exchange

import recycler.SimpleAdapter as RecyclerAdapter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.exchange.HiltExchangePageFragment
import app.ext.NavControllerProperty
import app.ext.goneView
import app.ext.visibleView
import app.money.formatStringAmount
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import logging.LogRouter
import app.viewmodel.BaseViewModel
import exchange.ConversionRateItem
import recycler.setupAdapter
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.PageExchangeRatesBinding
import uz.ziraat.mobile.ui.main.model.ExchangeData

class ExchangePage :
	HiltExchangePageFragment() {

	private val viewModelDelegate by viewModels<ExchangePageVM>()
	override val navController: NavController by NavControllerProperty()

	lateinit var adapter: RecyclerAdapter<ConversionRateItem>
	private val binding: PageExchangeRatesBinding by viewBinding(PageExchangeRatesBinding::bind)

	// Loading shows the loader and a failure the error dialog.
	private val balanceObserver = ObserverResource<ExchangeData> {
	}

	private val rateObserver = Observer<List<ConversionRateItem>> { adapter.setItems(it) }

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		adapter = binding.recyclerList.setupAdapter(R.layout.recycler_list_exchange) {
			bind<ConversionRateItem> { view, _, item ->
				val currencyAmount = CurrencyAmount.Lookup.fromId(item.currency)
				LogRouter.log("currencyAmount: $currencyAmount")
				// If the currency id is not found or has no resource, the text is set to null and
				// the label shows empty.
				view.findViewById<TextView>(R.id.moneyType).text =
					currencyAmount?.resource?.let { getString(it.name) }
				view.findViewById<TextView>(R.id.purchaseAmount).text =
					formatStringAmount(item.purchase)
				view.findViewById<TextView>(R.id.sellingAmount).text =
					formatStringAmount(item.selling)
				view.findViewById<TextView>(R.id.exchangeAmount).text =
					formatStringAmount(item.exchange)
				val flagImageView: AppCompatImageView = view.findViewById(R.id.flagImageView)
				// Rows are recycled, so the flag view is made visible again when a flag exists and
				// hidden otherwise. This keeps a reused row from showing an earlier item's flag.
				item.flag?.let {
					flagImageView.visibleView()
					flagImageView.load(it)

				} ?: flagImageView.goneView()


			}
		}
		// The observers are registered after the adapter is assigned because rateObserver calls
		// adapter.setItems. A value LiveData replays on subscribe would otherwise reach an
		// uninitialized adapter.
		viewModelDelegate.statusEvent.observe(viewLifecycleOwner, balanceObserver)
		viewModelDelegate.exchangeRates.observe(viewLifecycleOwner, rateObserver)
	}

	override fun createPresenter(): BaseViewModel {
		return viewModelDelegate
	}

	companion object
}
