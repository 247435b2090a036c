package main

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import android.os.Bundle
import app.main.nav.ToMoneyTransferArgs
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.money_transfer.TransferType
import uz.ziraat.mobile.ui.transfer.model.TransferArgData

/** Where the main screen's cards page goes. */
object MainScreenFragmentDirections {

    /** A card-to-card transfer from the card shown; the transfer screen lets the user pick another. */
    @JvmStatic
    fun actionMainScreenFragmentToTransferFragment(cardDTO: CardDTO): NavDirections =
        ToMoneyTransferArgs(TransferArgData(TransferType.P2P, cardDTO, null))

    /** The list of all accounts. */
    @JvmStatic
    fun actionMainScreenFragmentToAccountsPageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toAccountsScreen)

    /** The card's details; its view model reads the card under "cardDTO". */
    @JvmStatic
    fun globalActionCardDetails(cardDTO: CardDTO): NavDirections = object : NavDirections {
        override fun getActionId(): Int = R.id.toCardDetailsScreen
        override fun getArguments(): Bundle = bundleOf("cardDTO" to cardDTO)
    }
}
