/*
 * Lambda that reports two deposit items as matching when they're fully equal.
 */
package uz.ziraat.mobile.ui.bank_products.deposit

import uz.ziraat.mobile.ui.bank_products.deposit.model.DepositListItem

val DepositContentsComparison = { oldItem: DepositListItem, newItem: DepositListItem ->
    oldItem == newItem
}
