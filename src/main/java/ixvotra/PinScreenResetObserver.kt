package ixvotra

import androidx.lifecycle.Observer
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen

/** The wallet changed (provisioned or deleted): the loader goes and the typed PIN is cleared. */
class PinScreenResetObserver(private val screen: NfcPinScreen) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        screen.hideLoader()
        screen.binding?.editText?.setText("")
    }
}
