package events

import androidx.lifecycle.Observer
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.humo_pay.models.TorviNoEnter
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.IxvoTraScreen

/**
 * Screen events that carry no value, told apart by kind. 19: the NFC PIN is complete, the
 * keyboard goes away; opened from the main screen or the widget, the payment screen follows for
 * the wallet's PIN (another PIN shakes the field and empties it, as the app's PIN screens do);
 * opened from a card, the NFC wallet is created with it.
 */
class ScreenEventObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            19 -> {
                val screen = target as IxvoTraScreen
                screen.hideKeyboard()
                if (screen.viewModel.enterData == TorviNoEnter.MAIN_SCREEN && screen.viewModel.pin != screen.viewModel.appCache.walletPin) {
                    screen.viewModel.errorEvent.value = Unit
                    screen.viewModel.clearPin()
                } else if (screen.viewModel.enterData == TorviNoEnter.MAIN_SCREEN) {
                    screen.navController.navigate(R.id.torviNoScreen)
                } else {
                    screen.viewModel.createWallet()
                }
            }
        }
    }
}
