package app.observers

import androidx.lifecycle.Observer
import uz.ziraat.core.base.Result

/**
 * Watches a screen's load for a failure: an error result closes the failed attempt and runs
 * [onClose] (the cards screen loads its cards again). Other values pass by.
 */
class ScreenObserver(private val onClose: () -> Unit) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (value is Result.Error) {
            onClose()
        }
    }
}
