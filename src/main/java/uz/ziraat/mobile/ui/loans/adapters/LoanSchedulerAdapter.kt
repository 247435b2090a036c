/*
 * Binds each LoanGraphItem into an expandable card row in a list adapter whose two item callbacks
 * both compare rows by full equality. For each row it looks up the required child views and fills
 * the amount fields, formatted with the adapter's currency. It colors the payment amount by the
 * item's state and wires a tap on the top layout to expand or collapse the detail section. The
 * toggle icon rotates as that section opens or closes. A layout missing any required id throws
 * during binding.
 */
package uz.ziraat.mobile.ui.loans.adapters

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import app.main.ItemListAdapter
import app.money.formatLongAmountWithCurrency
import net.cachapa.expandablelayout.ExpandableLayout
import uz.ziraat.core.view.image.SquareImageViewH
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.loans.loan_schedule.model.LoanGraphItem

class LoanSchedulerAdapter(val currency: String) : ItemListAdapter<LoanGraphItem>(
    R.layout.recycler_list_loan_graph,
    { first, second -> first == second },
    { first, second -> first == second }) {

    override fun bindView(view: View, t: LoanGraphItem) {
        val actionToggle = findRequiredView<SquareImageViewH>(view, R.id.actionToggle)
        val date = findRequiredView<AppCompatTextView>(view, R.id.date)
        val debtAmount = findRequiredView<TextView>(view, R.id.debt_amount)
        val debtRemainder = findRequiredView<TextView>(view, R.id.debt_remainder)
        // The result is discarded, so this lookup only checks that the view exists; a layout
        // without it throws here.
        findRequiredView<AppCompatTextView>(view, R.id.doc_type_text)
        val expandableLayout = findRequiredView<ExpandableLayout>(view, R.id.expandable_layout)
        // the item root has to be a CardView
        view as CardView
        findRequiredView<LinearLayoutCompat>(view, R.id.installmentTable2)
        val layoutTop = findRequiredView<LinearLayoutCompat>(view, R.id.layoutTop)
        findRequiredView<ImageView>(view, R.id.line)
        findRequiredView<AppCompatTextView>(view, R.id.loan_remainder)
        findRequiredView<AppCompatTextView>(view, R.id.mfo_text)
        val paymentAmount = findRequiredView<AppCompatTextView>(view, R.id.paymentAmount)
        val percent = findRequiredView<TextView>(view, R.id.percent)

        // All four money fields use the constructor currency, while payDate is shown exactly as
        // the item holds it.
        debtAmount.text = t.principalAmount.formatLongAmountWithCurrency(currency)
        date.text = t.payDate
        paymentAmount.text = t.payAmount.formatLongAmountWithCurrency(currency)
        percent.text = t.percentAmount.formatLongAmountWithCurrency(currency)
        debtRemainder.text = t.balance.formatLongAmountWithCurrency(currency)

        // Only state 1 turns the payment blue; 0 or any other value leaves it black.
        paymentAmount.setTextColor(
            if (t.state == 1) Color.BLUE else Color.BLACK
        )

        // Setting the click listener on every bind replaces the one left by the row's previous
        // item, so a recycled view toggles its own expandable section.
        layoutTop.setOnClickListener {
            expandableLayout.apply {
                if (isExpanded) {
                    collapse()
                } else {
                    expand()
                }
            }
        }

        // Rotation tracks the expansion fraction, so 0 leaves the icon upright, 0.5 turns it 90
        // degrees and 1 turns it 180 degrees.
        expandableLayout.setOnExpansionUpdateListener { expansionFraction, _ ->
            actionToggle.rotation = expansionFraction * 180
        }
    }

    // Looks up a required child view and fails the way a generated view binding does when it is missing.
    private fun <T : View> findRequiredView(view: View, id: Int): T =
        ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
}
