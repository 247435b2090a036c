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
import presentation.BasePresenter
import rates.ConversionRateItem
import recycler.setupAdapter
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.PageExchangeRatesBinding

class ExchangePage :
	HiltExchangePageFragment() {

	private val viewModelDelegate by viewModels<ExchangePageVM>()
	override val navController: NavController by NavControllerProperty()

	lateinit var adapter: RecyclerAdapter<ConversionRateItem>
	private val binding: PageExchangeRatesBinding by viewBinding(PageExchangeRatesBinding::bind)

	private val balanceObserver = Observer<Any?> {
	}

	private val rateObserver = Observer<Any?> {}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Assigning the lateinit adapter here means it cannot be read before onViewCreated.
		adapter = binding.recyclerList.setupAdapter(R.layout.recycler_list_exchange) {
			bind<ConversionRateItem> { view, _, item ->
				val currencyAmount = CurrencyAmount.Lookup.fromId(item.currency)
				LogRouter.log("currencyAmount: $currencyAmount")
				view.findViewById<TextView>(R.id.moneyType).text =
					currencyAmount?.resource?.let { getString(it.name) }
				view.findViewById<TextView>(R.id.purchaseAmount).text =
					formatStringAmount(item.purchaseAmount)
				view.findViewById<TextView>(R.id.sellingAmount).text =
					formatStringAmount(item.sellingAmount)
				view.findViewById<TextView>(R.id.exchangeAmount).text =
					formatStringAmount(item.exchangeAmount)
				val flagImageView: AppCompatImageView = view.findViewById(R.id.flagImageView)
				// Rows are recycled, so visibility is set on both branches. Otherwise a row
				// without a flag could keep the flag view that a previous item made visible.
				item.flagUrl?.let {
					flagImageView.visibleView()
					flagImageView.load(it)

				} ?: flagImageView.goneView()


			}
		}
		// Both observers use viewLifecycleOwner, so updates stop when the view is destroyed.
		viewModelDelegate.statusEvent.observe(viewLifecycleOwner, balanceObserver)
		viewModelDelegate.exchangeRates.observe(viewLifecycleOwner, rateObserver)
	}

	override fun createPresenter(): BasePresenter<*, *, *, *> {
		return viewModelDelegate
	}

	companion object
}
