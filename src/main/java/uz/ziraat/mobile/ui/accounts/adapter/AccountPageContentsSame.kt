/*
 * Decides whether two accounts have the same contents by calling equals on them.
 */
package uz.ziraat.mobile.ui.accounts.adapter

import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO

internal object AccountPageContentsSame : (AccountDTO, AccountDTO) -> Boolean {
    override fun invoke(oldItem: AccountDTO, newItem: AccountDTO): Boolean {
        return oldItem == newItem
    }
}
