/*
 * Decides whether two statements are the same item by calling equals on them.
 */
package uz.ziraat.mobile.ui.accounts.adapter

import uz.ziraat.mobile.ui.accounts.model.Statement

internal object AccountStatementItemsSame : (Statement, Statement) -> Boolean {
    override fun invoke(oldItem: Statement, newItem: Statement): Boolean {
        return oldItem == newItem
    }
}
