/*
 * Fetches the card list and the card balances at the same time. It then copies each matching
 * balance and its currency onto the card objects in place, and returns the cards result.
 */
package uz.ziraat.mobile.usecase.card

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import cardusecase.LoadCardsBalanceUseCase
import cardusecase.LoadCardsUseCase
import usecase.LoadCardsWithBalanceUseCase
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO

class LoadCardsWithBalanceUseCaseImpl(
    cardsUseCase: LoadCardsUseCaseImpl,
    balanceUseCase: LoadCardsBalanceUseCaseImpl
) : LoadCardsWithBalanceUseCase {
    private val cardsUseCase: LoadCardsUseCase = cardsUseCase
    private val balanceUseCase: LoadCardsBalanceUseCase = balanceUseCase

    override suspend fun loadCardsWithBalance(): Result<CardsDTO> = coroutineScope {
        // Both calls start before either is awaited, so they run in parallel inside this scope.
        val cardsDef = async { cardsUseCase() }
        val balanceDef = async { balanceUseCase() }

        val cardsResult = cardsDef.await()
        val balanceResult = balanceDef.await()

        // If either result is not a success, the cards come back without merged balances, so a
        // failed balance load still yields the card list.
        if (cardsResult is Result.Success && balanceResult is Result.Success) {
            cardsResult.data.cards?.forEach { card ->
                val cardBalance = balanceResult.data.cards.firstOrNull { it.cardId == card.cardId }
                cardBalance?.let {
                    card.balance = it.balance
                    card.currency = CurrencyAmount.Lookup.fromId(it.currency)
                }
            }
        }

        cardsResult
    }
}
