/*
 * Blocks a card by passing the CardIdRequest unchanged to MainRepository.cardBlock inside the
 * inherited wrapper, and the MessageDTO reply comes back as a Result.
 */
package uz.ziraat.mobile.usecase.card

import app.account.details.AccountDetails
import cards.BlockCardUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.cards.model.CardIdRequest

class BlockCardUseCaseImp(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache), BlockCardUseCase {

    /**
     * This method has the same shape as the delete and CVV use cases, which also take a
     * CardIdRequest and return a MessageDTO.
     */
    override suspend fun invoke(request: CardIdRequest): Result<MessageDTO> {
        return wrapper {
            repository.cardBlock(request)
        }
    }


}
