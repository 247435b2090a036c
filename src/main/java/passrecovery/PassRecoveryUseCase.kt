/*
 * One suspending call that sends the personal-page request and returns a MessageDTO in Result.
 */
package passrecovery

import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.ui.forgot.page.personal.model.PersonalPageRequest

interface PassRecoveryUseCase {
    suspend fun recoverPassword(request: PersonalPageRequest): Result<MessageDTO>
}
