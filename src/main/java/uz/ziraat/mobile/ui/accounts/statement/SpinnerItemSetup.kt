/*
 * Sets up each spinner row: the title view is looked up once per holder, and every bind writes
 * that row's filter string into it.
 */
package uz.ziraat.mobile.ui.accounts.statement

import androidx.appcompat.widget.AppCompatTextView
import holder.ItemHolder
import uz.ziraat.mobile.R

internal object SpinnerItemSetup : ((ItemHolder<String>) -> Unit) {
    override fun invoke(scope: ItemHolder<String>) {
        val titleTextView = scope.findView(R.id.title_view) as AppCompatTextView
        scope.onBind { _, _, item ->
            titleTextView.text = item
        }
    }
}
