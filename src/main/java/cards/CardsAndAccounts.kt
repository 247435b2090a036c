package cards

import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO

/**
 * The user's cards and accounts loaded together (for choosing a sender or receiver); either is
 * null when its request failed.
 */
class CardsAndAccounts {
    var cards: CardsDTO? = null
    var accounts: AccountsDTO? = null
    var selectedAccountId: String? = null
}
