/*
 * Fetches card balances from MainRepository without any input, running the call inside the wrapper
 * inherited from CoreUseCase to produce a Result of CardsBalanceDTO.
 */
package uz.ziraat.mobile.usecase.card

import app.account.details.AccountDetails
import cardusecase.LoadCardsBalanceUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.main.page.asset.model.card.CardsBalanceDTO

class LoadCardsBalanceUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache),
    LoadCardsBalanceUseCase {

    override suspend operator fun invoke(): Result<CardsBalanceDTO> = wrapper {
        repository.getCardsBalance()
    }

}
