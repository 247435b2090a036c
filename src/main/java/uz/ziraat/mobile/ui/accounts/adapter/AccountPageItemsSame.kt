/*
 * Decides whether two accounts are the same item by calling equals on them.
 */
package uz.ziraat.mobile.ui.accounts.adapter

import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO

internal object AccountPageItemsSame : (AccountDTO, AccountDTO) -> Boolean {
    override fun invoke(oldItem: AccountDTO, newItem: AccountDTO): Boolean {
        return oldItem == newItem
    }
}
