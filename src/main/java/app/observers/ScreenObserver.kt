package app.observers

import androidx.lifecycle.Observer
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.transfer.page.confirm.ConfirmPage

/**
 * Watches a screen's load for a failure: an error result closes the failed attempt and runs
 * [onClose] (the cards screen loads its cards again). Other values pass by.
 *
 * Built with a kind and a target instead, it handles that screen's values. 26: an SMS code read
 * from the incoming message is typed into the transfer confirmation's code field.
 */
class ScreenObserver private constructor(
    private val kind: Int,
    private val target: Any?,
    private val onClose: (() -> Unit)?,
) : Observer<Any?> {

    constructor(onClose: () -> Unit) : this(-1, null, onClose)

    constructor(kind: Int, target: Any) : this(kind, target, null)

    override fun onChanged(value: Any?) {
        when (kind) {
            26 -> (target as ConfirmPage).binding.smsCode.setText(value as String)
            else -> if (value is Result.Error) {
                onClose?.invoke()
            }
        }
    }
}
