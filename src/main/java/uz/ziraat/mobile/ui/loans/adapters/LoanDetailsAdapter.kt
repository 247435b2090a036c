package uz.ziraat.mobile.ui.loans.adapters

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import app.main.ItemListAdapter
import app.keyvalue.KeyValuePair
import uz.ziraat.mobile.R

/**
 * Identity and contents both use full pair equality, so a pair whose value changes counts as a new
 * item rather than an update.
 */
class LoanDetailsAdapter : ItemListAdapter<KeyValuePair>(
    R.layout.recycler_list_loan_details,
    { first, second -> first == second },
    { first, second -> first == second }
) {

    // Throws if either text view is missing or the root is not a LinearLayoutCompat.
    override fun bindView(view: View, t: KeyValuePair) {
        val textKey = findRequiredView<TextView>(view, R.id.textKey)
        val textValue = findRequiredView<TextView>(view, R.id.textValue)
        // the item root has to be a LinearLayoutCompat
        view as LinearLayoutCompat

        textKey.text = t.key
        textValue.text = t.value
    }

    // Looks up a required child view and fails the way a generated view binding does when it is missing.
    private fun <T : View> findRequiredView(view: View, id: Int): T =
        ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
}
