/*
 * Shows a list of currency conversion rates over a full-screen background image. Rows come from
 * the view model's exchanges LiveData, and status results go to handleResult. onViewCreated runs
 * in a fixed order. It first asks Coil to load the background drawable, center-cropped to the
 * display size, and sets it on the root view once loaded. It then builds the adapter, and only
 * after that attaches the observers, because the exchanges observer writes into that adapter. The
 * toolbar's left icon navigates up.
 */
package uz.ziraat.mobile.ui.welcome.financial_data

import recycler.ItemAdapter as SimpleAdapter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.load
import coil.request.ImageRequest
import coil.target.Target
import dagger.hilt.android.AndroidEntryPoint
import exchange.ConversionRateItem
import recycler.setupAdapter
import image.CenterCropTransformation
import app.money.formatStringAmount
import app.welcome.financialdata.HiltFinancialDataFragment as BaseScreen
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ScreenFinancialDataBinding
import uz.ziraat.mobile.ui.main.model.ExchangeData
import app.viewmodel.BaseViewModel
import app.ext.hide
import app.ext.show

@AndroidEntryPoint
class FinancialDataScreen :
    BaseScreen(R.layout.screen_financial_data) {

    /**
     * Assigned in onViewCreated before the observers are attached. exchangesObserver reads it, so
     * a value delivered before assignment would throw UninitializedPropertyAccessException.
     */
    lateinit var exchangeAdapter: SimpleAdapter

    private val binding by viewBinding(ScreenFinancialDataBinding::bind)

    private val viewModel: FinancialDataScreenVM by viewModels()

    override fun createPresenter(): BaseViewModel = viewModel

    private val messageObserver = Observer<Result<ExchangeData>> {
        handleResult(it)
    }

    private val exchangesObserver = Observer<List<ConversionRateItem>> {
        exchangeAdapter.setData(it)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request is bound to viewLifecycleOwner, so it follows the view's lifecycle rather
        // than the fragment's, which outlives its views.
        view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context)
                .data(R.drawable.bg_new_light_silver)
                .target(ImageBackgroundListener(view))
                .lifecycle(viewLifecycleOwner)
                .transformations(
                    CenterCropTransformation(
                        resources.displayMetrics.widthPixels,
                        resources.displayMetrics.heightPixels
                    )
                )
                .build()
        )

        exchangeAdapter = binding.recyclerListFinance.setupAdapter<ConversionRateItem>(
            R.layout.recycler_list_exchange
        ) {
            bind { view, _, item ->
                view.findViewById<TextView>(R.id.moneyType).text =
                    CurrencyAmount.Lookup.fromId(item.currency)?.resource?.let { getString(it.name) }

                view.findViewById<TextView>(R.id.purchaseAmount).text = item.purchase.formatStringAmount()
                view.findViewById<TextView>(R.id.sellingAmount).text = item.selling.formatStringAmount()
                view.findViewById<TextView>(R.id.exchangeAmount).text = item.exchange.formatStringAmount()

                val flagImageView = view.findViewById<AppCompatImageView>(R.id.flagImageView)

                // Rows are recycled, so both branches are needed. Without hide(), a row whose item
                // has no flag would still show the flag of the item it last displayed.
                item.flag?.let {
                    flagImageView.show()
                    flagImageView.load(it)
                } ?: run {
                    flagImageView.hide()
                }
            }
        }

        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and attached again when it is recreated.
        viewModel.statusEvent.observe(viewLifecycleOwner, messageObserver)

        viewModel.exchanges.observe(viewLifecycleOwner, exchangesObserver)

        binding.toolbarFinance.setOnLeftIconClickListener {
            findNavController().navigateUp()
        }
    }

    /**
     * Coil target that only handles success by setting the drawable as the view's background. On
     * error the layout's own background stays.
     */
    private class ImageBackgroundListener(
        private val view: View
    ) : Target {

        override fun onStart(placeholder: Drawable?) {}
        override fun onError(error: Drawable?) {}

        override fun onSuccess(result: Drawable) {
            view.background = result
        }
    }


    companion object {
        /** The screen's delegated properties, as the Java observers name them. */
        @JvmField
        val delegates: Array<kotlin.reflect.KProperty<Any>> = arrayOf(FinancialDataScreen::binding)
    }
}
