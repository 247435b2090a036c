/*
 * Lambda that reports two deposit items as the same entry when their ids match.
 */
package uz.ziraat.mobile.ui.bank_products.deposit

import uz.ziraat.mobile.ui.bank_products.deposit.model.DepositListItem

val DepositIdComparison = { oldItem: DepositListItem, newItem: DepositListItem ->
    oldItem.id == newItem.id
}
