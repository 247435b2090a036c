/*
 * Takes no input; it suspends and returns a Result wrapping a CardsBalanceDTO.
 */
package cardusecase

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.asset.model.card.CardsBalanceDTO

interface LoadCardsBalanceUseCase {
    suspend operator fun invoke(): Result<CardsBalanceDTO>
}
