/*
 * Loads cards with their balances, wrapped in Result, from a coroutine.
 */
package usecase

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO

interface LoadCardsWithBalanceUseCase {
    suspend fun loadCardsWithBalance(): Result<CardsDTO>
}
