/*
 * Callback handed to the success dialog after a statement is sent; invoking it does nothing.
 */
package uz.ziraat.mobile.ui.accounts.statement

internal object AccountHistorySendObserverCallback : (() -> Unit) {
    override fun invoke() {
    }
}
