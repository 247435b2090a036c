package holder

import android.view.View
import androidx.annotation.IdRes

/**
 * One row of a list built by a setup block: the block looks its views up once with findView and
 * registers with onBind what each item writes into them.
 */
class ItemHolder<T>(val itemView: View) {

    private var binder: ((View?, Int, T) -> Unit)? = null

    fun findView(@IdRes id: Int): View = itemView.findViewById(id)

    fun onBind(block: (View?, Int, T) -> Unit) {
        binder = block
    }

    fun bind(position: Int, item: T) {
        binder?.invoke(itemView, position, item)
    }
}
