/*
 * Suspend call that turns a CardHistoryRequest into a Result wrapping one CardHistoryDTO.
 */
package cards

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.cards.model.CardHistoryDTO
import uz.ziraat.mobile.ui.cards.model.CardHistoryRequest

interface CardHistoryUseCase {
    suspend operator fun invoke(request: CardHistoryRequest): Result<CardHistoryDTO>
}
