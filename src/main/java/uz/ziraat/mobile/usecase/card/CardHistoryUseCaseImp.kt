/*
 * Retrieves card history by passing a CardHistoryRequest to MainRepository.getCardHistory inside
 * the inherited wrapper, returning a Result of CardHistoryDTO.
 */
package uz.ziraat.mobile.usecase.card

import app.account.details.AccountDetails
import cards.CardHistoryUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.cards.model.CardHistoryDTO
import uz.ziraat.mobile.ui.cards.model.CardHistoryRequest

class CardHistoryUseCaseImp(
    appCache: AccountDetails,
    private val repository: MainRepository
) : CoreUseCase(appCache), CardHistoryUseCase {

    /**
     * The repository interprets whatever the request specifies, and this method only forwards it.
     */
    override suspend fun invoke(request: CardHistoryRequest): Result<CardHistoryDTO> {
        return wrapper {
            repository.getCardHistory(request)
        }
    }
}
