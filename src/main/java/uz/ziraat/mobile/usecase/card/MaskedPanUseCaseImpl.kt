/*
 * Fetches the masked card number for a card id from the card repository. The inherited wrapper
 * turns that call into the returned Result.
 */
package uz.ziraat.mobile.usecase.card

import app.account.details.AccountDetails
import usecase.MaskedPanUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.CardRepository
import uz.ziraat.mobile.ui.cards.model.CardIdRequest
import uz.ziraat.mobile.ui.cards.model.MaskedPanDTO

class MaskedPanUseCaseImpl(
    appCache: AccountDetails,
    private val repository: CardRepository
) : CoreUseCase(appCache), MaskedPanUseCase {
    override suspend fun loadMaskedPan(request: CardIdRequest): Result<MaskedPanDTO> = wrapper {
        repository.getCarMaskedPan(request)
    }
}
