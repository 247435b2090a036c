// Stand-in for LeoAdapter (com.github.MrAdkhambek:LeoAdapter, published on JitPack only, not served by any
// registry here): a RecyclerView adapter built from one row layout and a DSL that finds the row's views
// once per row and binds each item to them.
package com.adam.leo.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Runs once per created row: look views up with [findViewById], then say how an item fills them with [bind]. */
class LeoAdapterScope<T> internal constructor(val itemView: View) {
    internal var binder: ((view: View, position: Int, item: T) -> Unit)? = null

    fun <V : View> findViewById(@IdRes id: Int): V =
        requireNotNull(itemView.findViewById<V>(id)) { "No view with id $id in the row" }

    /** The row's view with this id, as a plain View. */
    fun findView(@IdRes id: Int): View = findViewById(id)

    fun <V : View> getView(@IdRes id: Int): V = findViewById(id)

    fun bind(block: (view: View, position: Int, item: T) -> Unit) {
        binder = block
    }

    fun bindItem(block: (view: View, position: Int, item: T) -> Unit) = bind(block)

    fun onBind(block: (view: View, position: Int, item: T) -> Unit) = bind(block)
}

class LeoAdapter<T>(
    @LayoutRes private val layoutRes: Int,
    private val body: LeoAdapterScope<T>.() -> Unit,
) : RecyclerView.Adapter<LeoAdapter.Holder<T>>() {

    class Holder<T>(val scope: LeoAdapterScope<T>) : RecyclerView.ViewHolder(scope.itemView)

    private val items = ArrayList<T>()

    val currentList: List<T> get() = items

    fun setList(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setItems(list: List<T>) = setList(list)

    fun submitList(list: List<T>) = setList(list)

    fun setData(list: List<T>) = setList(list)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<T> {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return Holder(LeoAdapterScope<T>(view).apply(body))
    }

    override fun onBindViewHolder(holder: Holder<T>, position: Int) {
        holder.scope.binder?.invoke(holder.itemView, position, items[position])
    }

    override fun getItemCount(): Int = items.size
}

fun <T> RecyclerView.setupAdapter(
    @LayoutRes layoutRes: Int,
    layoutManager: RecyclerView.LayoutManager,
    body: LeoAdapterScope<T>.() -> Unit,
): LeoAdapter<T> {
    val adapter = LeoAdapter(layoutRes, body)
    this.layoutManager = layoutManager
    this.adapter = adapter
    return adapter
}

/** The same list with the list's own layout manager, or a vertical list when it has none. */
fun <T> RecyclerView.setupAdapter(
    @LayoutRes layoutRes: Int,
    body: LeoAdapterScope<T>.() -> Unit,
): LeoAdapter<T> = setupAdapter(layoutRes, layoutManager ?: LinearLayoutManager(context), body)
