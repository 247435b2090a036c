/*
 * Binds each LoanStatementItem into an expandable card showing value date, bank code, document
 * type and number, account, a signed amount and the outgoing balance. The amount adds the debit
 * and credit values, treating null as zero, and prefixes a minus when there is a debit. The text
 * color is then picked by searching the finished string for a minus. Tapping the top layout
 * expands or collapses the details while the toggle icon rotates along. A missing required view
 * throws during binding.
 */
package uz.ziraat.mobile.ui.loans.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.main.ItemListAdapter
import app.money.formatLongAmountWithCurrency
import net.cachapa.expandablelayout.ExpandableLayout
import uz.ziraat.core.view.image.SquareImageViewH
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.loans.model.LoanStatementItem

class LoanStatementAdapter(val currency: String) : ItemListAdapter<LoanStatementItem>(
    R.layout.recycler_list_loan_statement,
    { first, second -> first == second },
    { first, second -> first == second }) {

    override fun bindView(view: View, t: LoanStatementItem) {
        val accountNumber = findRequiredView<TextView>(view, R.id.account_number)
        // Lookups whose result is discarded only assert that the view is present in the layout.
        findRequiredView<AppCompatTextView>(view, R.id.account_text)
        val amountOfLoan = findRequiredView<AppCompatTextView>(view, R.id.amountOfLoan)
        val dateOfLoan = findRequiredView<AppCompatTextView>(view, R.id.dateOfLoan)
        findRequiredView<AppCompatTextView>(view, R.id.doc_num_text)
        val docNumber = findRequiredView<TextView>(view, R.id.doc_number)
        val docType = findRequiredView<TextView>(view, R.id.doc_type)
        findRequiredView<AppCompatTextView>(view, R.id.doc_type_text)
        // the item root has to be a CardView
        view as CardView
        findRequiredView<LinearLayoutCompat>(view, R.id.installmentTable2)
        val expandableLayout = findRequiredView<ExpandableLayout>(view, R.id.layout_expand)
        findRequiredView<ImageView>(view, R.id.line)
        val mfo = findRequiredView<TextView>(view, R.id.mfo)
        findRequiredView<AppCompatTextView>(view, R.id.mfo_text)
        val remainder = findRequiredView<TextView>(view, R.id.remainder)
        findRequiredView<AppCompatTextView>(view, R.id.remainderText)
        val toggle = findRequiredView<SquareImageViewH>(view, R.id.toggle)
        val topLayout = findRequiredView<LinearLayoutCompat>(view, R.id.topLayout)

        // These five string fields are shown as the item holds them, with no formatting.
        dateOfLoan.text = t.vdate
        mfo.text = t.bankCll
        docType.text = t.typeDoc
        docNumber.text = t.docNum
        accountNumber.text = t.accCll

        // Example: sdt 5000 with sct null gives "-" followed by 5000 formatted, while sdt 0 with
        // sct 3000 gives 3000 formatted with no sign.
        amountOfLoan.text = buildString {
            // Any sdt value other than 0L or null adds a leading minus.
            if ((t.sdt ?: 0L) != 0L) append("-")
            append("${(t.sdt ?: 0L).plus(t.sct ?: 0L).formatLongAmountWithCurrency(currency)}")
        }

        // The color is read back from the built text, so a minus anywhere in it, not only the
        // prefix, turns it red; otherwise it is green.
        amountOfLoan.setTextColor(
            ContextCompat.getColor(
                amountOfLoan.context,
                if (amountOfLoan.text.contains("-")) R.color.colorRed else R.color.colorGreen
            )
        )

        // The remainder uses the same currency but gets no sign or color logic.
        remainder.text = t.sout.formatLongAmountWithCurrency(currency)

        // This replaces any click listener from a previous bind, so each recycled card toggles
        // only its own section.
        topLayout.setOnClickListener {
            expandableLayout.apply {
                if (isExpanded) {
                    collapse()
                } else {
                    expand()
                }
            }
        }

        // The fraction is scaled to degrees, for example 0.5 gives 90 and 1 gives 180.
        expandableLayout.setOnExpansionUpdateListener { expansionFraction, _ ->
            toggle.rotation = expansionFraction * 180
        }
    }

    // Looks up a required child view and fails the way a generated view binding does when it is missing.
    private fun <T : View> findRequiredView(view: View, id: Int): T =
        ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
}
