/*
 * Shows each deposit product as a list row with its name, its minimum and maximum amounts in the
 * product's currency, and its rate. A tap on a row is passed to the listener given at
 * construction. Both diff checks compare whole items by equality.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.product

import app.main.ItemListAdapter
import android.view.View
import app.money.formatLongAmountWithCurrency
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ItemBriveLixProductBinding
import uz.ziraat.mobile.ui.deposits.online_deposits.model.ProductBriveLixDTO

class DepositProductAdapter(
    val listener: OnProductClickListener
) : ItemListAdapter<ProductBriveLixDTO>(
    R.layout.item_online_deposit_product,
    { oldItem, newItem -> oldItem == newItem },
    { oldItem, newItem -> oldItem == newItem }
) {

    override fun bindView(view: View, item: ProductBriveLixDTO) =
        ItemBriveLixProductBinding.bind(view).run {
            textProductText.text = item.name
            // The currency name comes from looking up interestCurrency; when the lookup finds
            // nothing, null is passed to the formatter.
            textMinSumText.text = item.minAmount.formatLongAmountWithCurrency(
                CurrencyAmount.Lookup.fromId(item.interestCurrency)?.name
            )
            textMaxSumText.text = item.maxAmount.formatLongAmountWithCurrency(
                CurrencyAmount.Lookup.fromId(item.interestCurrency)?.name
            )
            textTermText.text = buildString {
                // For example, an interest of 18 is shown as "18 %".
                append("${item.interest} %")
            }
            root.setOnClickListener {
                listener.onProductClick(item)
            }
        }

    interface OnProductClickListener {
        fun onProductClick(product: ProductBriveLixDTO)
    }
}
