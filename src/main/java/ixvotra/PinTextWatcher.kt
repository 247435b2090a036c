package ixvotra

import android.text.Editable
import android.text.TextWatcher
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen

/**
 * Keeps the typed NFC PIN in the view model; a complete PIN (4 digits) is reported through
 * pinSetEvent.
 */
class PinTextWatcher(private val screen: NfcPinScreen) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val viewModel = screen.createPresenter()
        viewModel.pin = s?.toString() ?: ""
        if (viewModel.pin.length == PIN_LENGTH) {
            viewModel.pinSetEvent.value = Unit
        }
    }

    companion object {
        const val PIN_LENGTH = 4
    }
}
