/*
 * Unblocks the card given by a CardIdRequest and returns a MessageDTO in Result.
 */
package usecase

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.cards.model.CardIdRequest

interface UnblockCardUseCase {
    suspend fun unblockCard(request: CardIdRequest): Result<MessageDTO>
}
