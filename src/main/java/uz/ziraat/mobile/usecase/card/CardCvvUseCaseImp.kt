/*
 * Requests a card's CVV through CardRepository rather than the MainRepository used by the other
 * card use cases here, and the call runs inside CoreUseCase's wrapper to yield a Result of
 * MessageDTO.
 */
package uz.ziraat.mobile.usecase.card

import app.account.details.AccountDetails
import cards.CardCvvUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.repository.CardRepository
import uz.ziraat.mobile.ui.cards.model.CardIdRequest

class CardCvvUseCaseImp(
    appCache: AccountDetails,
    private val cardRepository: CardRepository
) : CoreUseCase(appCache), CardCvvUseCase {

    override suspend fun invoke(request: CardIdRequest): Result<MessageDTO> {
        return wrapper {
            cardRepository.cardCvv(request)
        }
    }
}
