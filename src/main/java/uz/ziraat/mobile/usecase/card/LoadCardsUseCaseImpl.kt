/*
 * Fetches the card list from MainRepository without arguments and returns it through the
 * CoreUseCase wrapper as a Result of CardsDTO.
 */
package uz.ziraat.mobile.usecase.card

import app.account.details.AccountDetails
import cardusecase.LoadCardsUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO

class LoadCardsUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache),
    LoadCardsUseCase {

    /**
     * Calls getCards on every invoke.
     */
    override suspend operator fun invoke(): Result<CardsDTO> = wrapper {
        repository.getCards()
    }

}
