/*
 * Binds each TempItem as a key–value row in the deposit details list, showing its title and its
 * message.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.single_online_deposit

import android.view.View
import app.deposits.navigation.TempItem
import app.main.ItemListAdapter
import uz.ziraat.mobile.R
import uz.ziraat.mobile.databinding.ItemSingleBriveLixDetailBinding

/**
 * Both comparison lambdas passed to ItemListAdapter use plain equality of TempItem.
 */
class TempAdapter : ItemListAdapter<TempItem>(
    R.layout.item_single_online_deposit_detail,
    { oldItem, newItem -> oldItem == newItem },
    { oldItem, newItem -> oldItem == newItem }
) {

    override fun bindView(view: View, model: TempItem) {
        // A new binding is created on each call rather than stored with the row.
        val binding = ItemSingleBriveLixDetailBinding.bind(view)
        with(binding) {

            this.key.text = model.title
            this.value.text = model.message

        }
    }
}
