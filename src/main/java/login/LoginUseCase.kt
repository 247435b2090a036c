/*
 * Suspending operator call that maps a LoginRequest to a LoginDTO wrapped in Result.
 */
package login

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.login.model.LoginDTO
import uz.ziraat.mobile.ui.login.model.LoginRequest

interface LoginUseCase {
    suspend operator fun invoke(request: LoginRequest): Result<LoginDTO>
}
