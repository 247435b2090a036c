package events

import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.humo_pay.models.TorviNoEnter
import uz.ziraat.mobile.ui.humo_pay.nfc_pin.NfcPinScreen
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO

/**
 * Screen events that carry no value, told apart by kind. 19: the NFC PIN is complete, the
 * keyboard goes away; opened from the main screen or the widget, the payment screen follows for
 * the wallet's PIN (another PIN shakes the field and empties it, as the app's PIN screens do);
 * opened from a card, the NFC wallet is created with it (or, with NFC pay already on for that card,
 * the payment screen follows as from the main screen); a card outside NFC pay's range (the card
 * details' rule: HUMO, pan 986029…) is refused as a failed provisioning and the wallet is left as it is.
 */
class ScreenEventObserver(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            19 -> {
                val screen = target as NfcPinScreen
                screen.hideKeyboard()
                // The wallet's PIN pays once NFC pay is on (kept PIN): from the main screen, the widget or the card
                // NFC pay is on (its id kept); another card's Pay NFC creates the wallet as the first commit's WalletPinObserver,
                // only for a card the card details' rule admits (HUMO, pan 986029…); another is refused, the wallet untouched.
                val card = screen.viewModel.cardData
                val pay = screen.viewModel.enterData == TorviNoEnter.MAIN_SCREEN || screen.viewModel.appCache.walletPin.isNotEmpty() && screen.viewModel.appCache.accountNumber == "${card?.creationTime}"
                if (pay && screen.viewModel.pin != screen.viewModel.appCache.walletPin) {
                    screen.viewModel.errorEvent.value = Unit
                    screen.viewModel.clearPin()
                } else if (pay) {
                    // In the PIN screen's place: leaving the payment doesn't come back to a filled PIN that pays again.
                    screen.navController.navigate(R.id.torviNoScreen, null, NavOptions.Builder().setPopUpTo(R.id.nfcPinScreen, true).build())
                } else if (card !is CardDTO || card.type != "HUMO" || card.pan?.startsWith("986029") != true) {
                    screen.viewModel.provisionFailEvent.value = Unit
                } else {
                    screen.viewModel.createWallet()
                }
            }
        }
    }
}
