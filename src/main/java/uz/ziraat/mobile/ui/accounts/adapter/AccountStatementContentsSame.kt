/*
 * Decides whether two statements have the same contents by calling equals on them.
 */
package uz.ziraat.mobile.ui.accounts.adapter

import uz.ziraat.mobile.ui.accounts.model.Statement

internal object AccountStatementContentsSame : (Statement, Statement) -> Boolean {
    override fun invoke(oldItem: Statement, newItem: Statement): Boolean {
        return oldItem == newItem
    }
}
