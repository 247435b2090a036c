/*
 * Builds one CardsAndAccounts by loading cards with balances and loading accounts at the same time
 * inside a coroutineScope, then waiting for both. It takes the two concrete use case classes
 * directly, not their interfaces.
 */
package uz.ziraat.mobile.usecase.card

import cards.CardsAndAccounts
import cardusecase.LoadCardsWithAccountsUseCase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.account.model.AccountsDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl

class LoadCardsWithAccountsUseCaseImp(
    private val cardsUseCase: LoadCardsWithBalanceUseCaseImpl,
    private val accountsUseCase: LoadAccountsUseCaseImpl
) : LoadCardsWithAccountsUseCase {

    override suspend operator fun invoke(): CardsAndAccounts = coroutineScope {
        // Both loads start before either is awaited, so the wait is roughly that of the slower
        // one; if one throws, coroutineScope cancels the other and rethrows.
        val cards = async { cardsUseCase.loadCardsWithBalance() }
        val accounts = async { accountsUseCase.loadAccounts() }

        val cardsWithBalance = cards.await()
        val accountsWith = accounts.await()

        // Both parts are filled only when both loads succeeded
        val result = CardsAndAccounts()
        // If either load fails, both fields stay as CardsAndAccounts constructs them, so this
        // value alone does not show which load failed.
        if (cardsWithBalance is Result.Success && accountsWith is Result.Success) {
            result.cards = cardsWithBalance.data as CardsDTO
            result.accounts = accountsWith.data as AccountsDTO
        }

        result
    }

}
