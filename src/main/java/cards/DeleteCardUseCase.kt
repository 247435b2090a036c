/*
 * Suspend call: a CardIdRequest goes in, a Result wrapping a MessageDTO comes out.
 */
package cards

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.cards.model.CardIdRequest

interface DeleteCardUseCase {
    suspend operator fun invoke(request: CardIdRequest): Result<MessageDTO>
}
