package cardreader

import android.content.Context
import android.nfc.NfcAdapter

/**
 * Checks that the device can read a card (an NFC adapter that is switched on) before the card's
 * number is read; the callback hears which.
 */
class CardReaderManager {

    fun start(context: Context, callback: CardReaderCallback) {
        val adapter = NfcAdapter.getDefaultAdapter(context)
        if (adapter != null && adapter.isEnabled) callback.onSuccess() else callback.onFailure()
    }
}
