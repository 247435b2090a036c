/*
 * Loads the MaskedPanDTO for the card given by a CardIdRequest, wrapped in Result.
 */
package usecase

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.cards.model.CardIdRequest
import uz.ziraat.mobile.ui.cards.model.MaskedPanDTO

interface MaskedPanUseCase {
    suspend fun loadMaskedPan(request: CardIdRequest): Result<MaskedPanDTO>
}
