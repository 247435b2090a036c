package recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter built by [setupAdapter]: every row inflates one layout, runs the setup block once
 * for its views and then the block given to bind for each item it shows. Screens hold it typed
 * ([SimpleAdapter]) or not ([ItemAdapter]); the items go in with setItems, submitList, setData or
 * by assigning items.
 */
open class ItemAdapter internal constructor(
    @LayoutRes private val layout: Int,
    private val createBinder: (View) -> ((View, Int, Any?) -> Unit)?
) : RecyclerView.Adapter<ItemAdapter.Holder>() {

    class Holder(view: View, val binder: ((View, Int, Any?) -> Unit)?) : RecyclerView.ViewHolder(view)

    var items: List<Any?> = emptyList()
        @JvmName("replaceItems")
        set(value) {
            field = ArrayList(value)
            notifyDataSetChanged()
        }

    var collection: List<Any?>
        get() = items
        set(value) {
            items = value
        }

    @JvmName("setItemsOrEmpty")
    fun setItems(list: List<Any?>?) {
        items = list ?: emptyList()
    }

    fun submitList(list: List<Any?>?) = setItems(list)

    fun setData(list: List<Any?>?) = setItems(list)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return Holder(view, createBinder(view))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binder?.invoke(holder.itemView, position, items[position])
    }
}

/** The adapter with its item type, for screens that name it. */
class SimpleAdapter<T>(@LayoutRes layout: Int, setup: ItemScope<T>.() -> Unit) : ItemAdapter(
    layout,
    { view ->
        @Suppress("UNCHECKED_CAST")
        ItemScope<T>(view).apply(setup).binder as ((View, Int, Any?) -> Unit)?
    }
)

/** What the setup block of one row sees: its views, and bind for the item shown in it. */
class ItemScope<T>(val itemView: View) {

    internal var binder: ((View, Int, T) -> Unit)? = null

    fun <V : View> findView(@IdRes id: Int): V = ViewCompat.requireViewById(itemView, id)

    fun <V : View> findViewById(@IdRes id: Int): V = ViewCompat.requireViewById(itemView, id)

    fun <V : View> getView(@IdRes id: Int): V = ViewCompat.requireViewById(itemView, id)

    /** Runs block with the row's view, position and item each time the row shows an item. */
    fun bind(block: (View, Int, T) -> Unit) {
        binder = block
    }

    /** bind with the item type named by the caller. */
    @JvmName("bindAs")
    fun <I : T> bind(block: (View, Int, I) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        binder = block as (View, Int, T) -> Unit
    }

    fun bindItem(block: (View, Int, T) -> Unit) {
        binder = block
    }

    @JvmName("bindItemAs")
    fun <I : T> bindItem(block: (View, Int, I) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        binder = block as (View, Int, T) -> Unit
    }

    fun bindEvent(block: (View, Int, T) -> Unit) {
        binder = block
    }

    fun onBind(block: (View, Int, T) -> Unit) {
        binder = block
    }
}

/** Gives the list its layout manager and a new [SimpleAdapter], and returns the adapter. */
fun <T> RecyclerView.setupAdapter(
    @LayoutRes layout: Int,
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    setup: ItemScope<T>.() -> Unit
): SimpleAdapter<T> {
    val adapter = SimpleAdapter(layout, setup)
    this.layoutManager = layoutManager
    this.adapter = adapter
    return adapter
}
