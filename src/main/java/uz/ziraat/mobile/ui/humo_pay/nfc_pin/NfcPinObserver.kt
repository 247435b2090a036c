package uz.ziraat.mobile.ui.humo_pay.nfc_pin

import androidx.lifecycle.Observer
import app.dialog.DialogFactory
import uz.ziraat.mobile.R

/**
 * kind 1: loading, the loader shows; kind 0: provisioning failed, an error dialog whose button
 * clears the PIN.
 */
class NfcPinObserver(private val screen: NfcPinScreen, private val kind: Int) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        if (kind == 1) {
            screen.showLoader()
        } else {
            screen.hideLoader()
            DialogFactory.createInfoDialog(
                screen.requireContext(),
                screen.getString(R.string.nfc_not_success),
                AddCardErrorDismissListener(screen)
            ).show()
        }
    }
}
