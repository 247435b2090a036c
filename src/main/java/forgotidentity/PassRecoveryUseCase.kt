/*
 * Suspend contract: an IdentityPageRequest goes in and a Result of MessageDTO comes back.
 */
package forgotidentity

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.forgot.page.identity.model.IdentityPageRequest

interface PassRecoveryUseCase {
    suspend operator fun invoke(request: IdentityPageRequest): Result<MessageDTO>
}
