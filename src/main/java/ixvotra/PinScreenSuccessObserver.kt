package ixvotra

import androidx.lifecycle.Observer
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen

/** The card was handed to the NFC SDK: the loader shows until provisioning reports back. */
class PinScreenSuccessObserver(private val screen: NfcPinScreen) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        screen.showLoader()
    }
}
