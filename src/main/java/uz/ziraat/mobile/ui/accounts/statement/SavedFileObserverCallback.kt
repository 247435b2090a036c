/*
 * No-op callback passed to the dialog shown after the statement PDF is saved.
 */
package uz.ziraat.mobile.ui.accounts.statement

internal object SavedFileObserverCallback : (() -> Unit) {
    override fun invoke() {

    }
}
