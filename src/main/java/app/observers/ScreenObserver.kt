package app.observers

import androidx.lifecycle.Observer
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.transfer.page.confirm.ConfirmPage

/**
 * Watches a screen's load for a failure: an error result closes the failed attempt and runs
 * [onClose] (the cards screen loads its cards again). Other values pass by.
 */
class ScreenObserver(private val onClose: () -> Unit) : Observer<Any?> {

    private var kind = -1
    private var target: Any? = null

    /** The kind-switch form: kind 26 writes a received SMS code into the transfer SMS page. */
    constructor(kind: Int, target: Any) : this({}) {
        this.kind = kind
        this.target = target
    }

    override fun onChanged(value: Any?) {
        if (kind == 26) {
            (target as ConfirmPage).binding.smsCode.setText(value as String)
            return
        }
        if (value is Result.Error) {
            onClose()
        }
    }
}
