package uz.ziraat.mobile.ui.cards.card_details

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.dialogs.sms.SmsConfirmArg
import uz.ziraat.mobile.ui.humo_pay.models.NFCPinType
import uz.ziraat.mobile.ui.humo_pay.models.TorviNoEnter
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO

/** Where the card details screen goes, with the arguments each target screen reads. */
object CardDetailsScreenDirections {

    private data class Action(private val id: Int, private val args: Bundle) : NavDirections {
        override fun getActionId(): Int = id
        override fun getArguments(): Bundle = args
    }

    /** The SMS code dialog; it reads its argument under "dialogs.sms.arg". */
    fun toSmsConfirm(arg: SmsConfirmArg): NavDirections =
        Action(R.id.toSMSConfigDialog, bundleOf("dialogs.sms.arg" to arg))

    /** The card's transaction history; its view model reads the card under "cardDTO". */
    fun toTransactionHistory(cardDTO: CardDTO): NavDirections =
        Action(R.id.toTransactionHistoryScreen, bundleOf("cardDTO" to cardDTO))

    /** The NFC-pay PIN screen, opened from the card details with the card it is for. */
    fun toIxvoTra(pinType: NFCPinType, card: CardDTO?): NavDirections =
        Action(
            R.id.actionGlobalNFCPinScreen,
            bundleOf("isFirstInNFC" to pinType, "ENTER_STATE" to TorviNoEnter.CARDS, "SELECT_CARD" to card)
        )

    /** The card's operation settings; no such screen is in the app, so the graph has no target for it. */
    fun toCardOperationSettings(cardDTO: CardDTO): NavDirections =
        Action(R.id.toCardOperationSettings, bundleOf("cardDTO" to cardDTO))
}
