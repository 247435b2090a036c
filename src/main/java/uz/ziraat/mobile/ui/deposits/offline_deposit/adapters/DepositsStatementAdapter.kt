/*
 * Shows the statement entries of one deposit as expandable cards, all formatted in the currency
 * given to the constructor. bindView first confirms each child view of the item layout, then wraps
 * several of them in an ExpandableImageBinding2 whose image drives the expand toggle. It writes
 * the operation date, the saldo into the amount view, and the sum of prcAmount and amount into the
 * balance view. A tap on the top layout is forwarded as a click on the binding's image, and while
 * the layout moves, the image turns with it.
 */
package uz.ziraat.mobile.ui.deposits.offline_deposit.adapters

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import app.main.ItemListAdapter

import app.money.formatLongAmountWithCurrency

import net.cachapa.expandablelayout.ExpandableLayout

import uz.ziraat.core.view.image.SquareImageViewH
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.deposits.model.DepositStatementItem

import ui.binding.ExpandableImageBinding2

import androidx.viewbinding.ViewBindings

class DepositsStatementAdapter(val currency : String) : ItemListAdapter<DepositStatementItem>(
	R.layout.recycler_list_deposit_statement,
	{ old, new -> old == new },
	{ old,new -> old == new} ){


	override fun bindView(view: View, any: DepositStatementItem) {
		val item = any as DepositStatementItem
		// Every view of the item layout is required; a missing one is reported by its resource name
		val amount = ViewBindings.findChildViewById(view, R.id.amount) as TextView?
			?: throw missingView(view, R.id.amount)
		val balance = ViewBindings.findChildViewById(view, R.id.balance) as AppCompatTextView?
			?: throw missingView(view, R.id.balance)
		val comment = ViewBindings.findChildViewById(view, R.id.comment) as TextView?
			?: throw missingView(view, R.id.comment)
		val date = ViewBindings.findChildViewById(view, R.id.date) as AppCompatTextView?
			?: throw missingView(view, R.id.date)
		ViewBindings.findChildViewById(view, R.id.doc_type_text) as AppCompatTextView?
			?: throw missingView(view, R.id.doc_type_text)
		// the item root must be a CardView
		view as CardView
		// Lookups whose results are dropped serve only to fail early when the layout lacks that
		// view.
		ViewBindings.findChildViewById(view, R.id.installmentTable2) as LinearLayoutCompat?
			?: throw missingView(view, R.id.installmentTable2)
		ViewBindings.findChildViewById(view, R.id.layout_2) as ConstraintLayout?
			?: throw missingView(view, R.id.layout_2)
		val layoutExpand = ViewBindings.findChildViewById(view, R.id.layout_expand) as ExpandableLayout?
			?: throw missingView(view, R.id.layout_expand)
		ViewBindings.findChildViewById<View>(view, R.id.line)
			?: throw missingView(view, R.id.line)
		ViewBindings.findChildViewById(view, R.id.mfo_text) as AppCompatTextView?
			?: throw missingView(view, R.id.mfo_text)
		ViewBindings.findChildViewById(view, R.id.prAmount) as AppCompatTextView?
			?: throw missingView(view, R.id.prAmount)
		ViewBindings.findChildViewById(view, R.id.prSaldo) as AppCompatTextView?
			?: throw missingView(view, R.id.prSaldo)
		val toggle = ViewBindings.findChildViewById(view, R.id.toggle) as SquareImageViewH?
			?: throw missingView(view, R.id.toggle)
		val topLayout = ViewBindings.findChildViewById(view, R.id.topLayout) as LinearLayoutCompat?
			?: throw missingView(view, R.id.topLayout)
		val binding = ExpandableImageBinding2(amount, balance, comment, date, layoutExpand, toggle, topLayout)

		date.text = item.operDate
		// Null when either amount or prcAmount is null; otherwise, for example, prcAmount 500 and
		// amount 1200 give 1700.
		val prCom = item.amount?.let { amountValue -> (item.prcAmount)?.plus(amountValue.toLong()) }
		// With a null sum the balance text is cleared on this bind.
		if (prCom != null) {
			balance.text = prCom.toLong().formatLongAmountWithCurrency(currency)
		} else {
			balance.text = ""
		}
		// The amount view shows saldo, not the amount field.
		amount.text = item.saldo.formatLongAmountWithCurrency(currency)
		comment.text = item.name

		topLayout.setOnClickListener { binding.image.performClick() }
		// Registered on every bind, replacing the listener from the view's previous item.
		layoutExpand.setOnExpansionUpdateListener { expansionFraction, state ->
			if (state == ExpandableLayout.State.MOVING)
				// Rotation follows the expansion fraction, so halfway open (0.5) turns the image
				// 90 degrees and fully open turns it 180; outside the MOVING state the image keeps
				// the last angle set.
				binding.image.rotation = expansionFraction * 180
		}
	}

	private fun missingView(view: View, id: Int): NullPointerException =
		NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

}
