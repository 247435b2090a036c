/*
 * Looks up a card's owner by passing both the type string and the CardOwnerRequest unchanged to
 * MainRepository.getCardOwner inside CoreUseCase's wrapper, yielding a Result of CardOwnerDTO.
 */
package uz.ziraat.mobile.usecase.card

import app.account.details.AccountDetails
import cards.CardOwnerUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO
import uz.ziraat.mobile.ui.transfer.model.CardOwnerRequest

class CardOwnerUseCaseImpl(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache), CardOwnerUseCase {

    /**
     * type is not checked here, so any value reaches the repository.
     */
    override suspend fun invoke(type: String, request: CardOwnerRequest): Result<CardOwnerDTO> {
        return wrapper {
            repository.getCardOwner(type, request)
        }
    }
}
