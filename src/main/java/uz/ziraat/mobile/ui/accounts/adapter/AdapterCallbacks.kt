package uz.ziraat.mobile.ui.accounts.adapter

import uz.ziraat.mobile.ui.accounts.model.Statement
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO

/**
 * Same account row whenever the account numbers match.
 */
object AccountAdapterIdCallback : Function2<AccountDTO, AccountDTO, Boolean> {

    override fun invoke(first: AccountDTO, second: AccountDTO): Boolean {
        return first.number == second.number
    }

}

/**
 * Any field difference marks the account row's contents as changed.
 */
object AccountAdapterContentsCallback : Function2<AccountDTO, AccountDTO, Boolean> {

    override fun invoke(first: AccountDTO, second: AccountDTO): Boolean {
        return first == second
    }

}

/**
 * Statement lines carry no id of their own: a line is the same row only when all fields match.
 */
object StatementAdapterIdCallback : Function2<Statement, Statement, Boolean> {

    override fun invoke(first: Statement, second: Statement): Boolean {
        return first == second
    }

}

/**
 * Any field difference marks the statement row's contents as changed.
 */
object StatementAdapterContentsCallback : Function2<Statement, Statement, Boolean> {

    override fun invoke(first: Statement, second: Statement): Boolean {
        return first == second
    }

}
