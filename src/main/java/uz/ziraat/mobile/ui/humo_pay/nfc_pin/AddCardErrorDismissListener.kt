/*
 * Click callback that dismisses the given dialog, then clears the PIN through the screen's
 * presenter.
 */
package uz.ziraat.mobile.ui.humo_pay.nfc_pin

import android.app.Dialog

internal class AddCardErrorDismissListener(private val screen: NfcPinScreen) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        screen.createPresenter().clearPin()
    }
}
