/*
 * Shows deposits as cards in a list and reports taps to a listener. bindView checks that every
 * child view of the item layout exists, then writes the deposit name, the first account's number
 * and opening date, and the saldo formatted with a currency name read through the ResourceLookup.
 */
package uz.ziraat.mobile.ui.deposits.offline_deposit.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import app.main.ItemListAdapter

import app.resource.ResourceLookup


import androidx.viewbinding.ViewBindings

import uz.ziraat.core.CurrencyAmount
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.deposits.model.DepositDTO

import app.money.formatAmountWithCurrency

/**
 * Both comparison lambdas use DepositDTO equality, so a row counts as unchanged only when the
 * whole object is equal.
 */
class DepositsAdapter(val context: ResourceLookup, val listener: OnDepositClickListener) : ItemListAdapter<DepositDTO>(
	R.layout.recycler_list_deposit,
	{ old, new ->
		old == new
	},
	{ old, new ->
		old == new
	}) {

	override fun bindView(view: View, any: DepositDTO) {
		val item = any as DepositDTO
		// Every view of the item layout is required; a missing one is reported by its resource name
		val accountNum = ViewBindings.findChildViewById(view, R.id.account_num) as TextView?
			?: throw missingView(view, R.id.account_num)
		ViewBindings.findChildViewById(view, R.id.accountNumberText) as TextView?
			?: throw missingView(view, R.id.accountNumberText)
		val amountText = ViewBindings.findChildViewById(view, R.id.amountText) as TextView?
			?: throw missingView(view, R.id.amountText)
		ViewBindings.findChildViewById(view, R.id.available_amount) as TextView?
			?: throw missingView(view, R.id.available_amount)
		val date = ViewBindings.findChildViewById(view, R.id.date) as TextView?
			?: throw missingView(view, R.id.date)
		ViewBindings.findChildViewById(view, R.id.open_arrow) as ImageView?
			?: throw missingView(view, R.id.open_arrow)
		ViewBindings.findChildViewById(view, R.id.opening_date) as TextView?
			?: throw missingView(view, R.id.opening_date)
		val type = ViewBindings.findChildViewById(view, R.id.type) as TextView?
			?: throw missingView(view, R.id.type)
		val root = view as CardView

		type.text = item.name
		// With null or empty accounts, both the number here and the date below are set to null.
		accountNum.text = item.accounts?.firstOrNull()?.number
		date.text = item.accounts?.firstOrNull()?.dateOpen
		// An unknown currency id, or one without a resource, gives a null name, which is still
		// passed to formatAmountWithCurrency along with the saldo.
		amountText.text = CurrencyAmount.Lookup.fromId(item.currency)?.resource?.let { context.getString(it.name) }
			.let { currencyName -> formatAmountWithCurrency(item.saldo, currencyName) }
		// Setting the listener on every bind replaces the one from the view's previous item, so a
		// recycled card reports the item it now shows.
		root.setOnClickListener {
			listener.onDepositClick(item)
		}
	}

	private fun missingView(view: View, id: Int): NullPointerException =
		NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

	interface OnDepositClickListener {
		fun onDepositClick(item: DepositDTO)
	}

}
