/*
 * Suspend call that turns an AddCardRequest into a Result wrapping AddCardResponseData.
 */
package cards

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.cards.AddCardRequest
import uz.ziraat.mobile.ui.cards.model.AddCardResponseData

interface AddCardUseCase {
    suspend operator fun invoke(request: AddCardRequest): Result<AddCardResponseData>
}
