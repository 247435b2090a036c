package spinner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import holder.ItemHolder
import uz.ziraat.mobile.R

/**
 * Spinner adapter over a fixed list: each row (item_spinner) is set up once by [setup] and bound
 * to its item on every display.
 */
class SpinnerAdapter<T>(
    private val inflater: LayoutInflater,
    private val items: List<T>,
    private val setup: (ItemHolder<T>) -> Unit
) : BaseAdapter() {

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    @Suppress("UNCHECKED_CAST")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder = convertView?.tag as? ItemHolder<T>
            ?: ItemHolder<T>(inflater.inflate(R.layout.item_spinner, parent, false)).also {
                setup(it)
                it.itemView.tag = it
            }
        holder.bind(position, items[position])
        return holder.itemView
    }
}
