/*
 * Takes no input; it suspends and returns a Result wrapping a CardsDTO.
 */
package cardusecase

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO

interface LoadCardsUseCase {
    suspend operator fun invoke(): Result<CardsDTO>
}
