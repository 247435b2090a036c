package ixvotra

import androidx.lifecycle.Observer
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen

/**
 * kind 0: the card is provisioned, the user is told and the screen goes back; kind 1: the card's
 * status changed, the screen goes back.
 */
class PinScreenDispatchObserver(private val screen: NfcPinScreen, private val kind: Int) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        if (kind == 0) {
            screen.binding?.textView?.setText(R.string.text_torvino_add_info)
        }
        screen.createPresenter().navigateBack()
    }
}
