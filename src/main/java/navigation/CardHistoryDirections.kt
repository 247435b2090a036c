package navigation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.navigation3.GlobalNavDirections
import uz.ziraat.mobile.R

/** Where the card history screen goes. */
object CardHistoryDirections {

    /** The receipt screen showing the printed statement (a base64 PDF). */
    @JvmStatic
    fun toReceiptScreen(base64: String): NavDirections = GlobalNavDirections.toReceiptScreen(base64)

    /** The ticket history the toolbar asks for: no such screen is in the app, so the graph has no target for it. */
    @JvmStatic
    fun toTicketHistoryScreen(): NavDirections = ActionOnlyNavDirections(R.id.toTicketHistoryScreen)
}
