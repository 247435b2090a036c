package events

import androidx.lifecycle.Observer
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.IxvoTraScreen

/**
 * Screen events that carry no value, told apart by kind. 19: the NFC PIN is complete, the
 * keyboard goes away.
 */
class ScreenEventObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            19 -> (target as IxvoTraScreen).hideKeyboard()
        }
    }
}
