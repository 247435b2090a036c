/*
 * Takes a type string alongside the CardOwnerRequest and returns a Result wrapping a CardOwnerDTO.
 */
package cards

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO
import uz.ziraat.mobile.ui.transfer.model.CardOwnerRequest

interface CardOwnerUseCase {
    suspend operator fun invoke(type: String, request: CardOwnerRequest): Result<CardOwnerDTO>
}
