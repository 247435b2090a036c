/*
 * Suspend call that turns a ConfirmRequest into a Result wrapping a ConfirmDTO.
 */
package confirm

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.confirm.model.ConfirmDTO
import uz.ziraat.mobile.ui.confirm.model.ConfirmRequest

interface ConfirmLoginUseCase {
    suspend operator fun invoke(request: ConfirmRequest): Result<ConfirmDTO>
}
