/*
 * Runs the login step: it starts an FCM token fetch, then passes the login request to the
 * repository and returns the login data wrapped in a Result.
 */
package uz.ziraat.mobile.usecase.login

import app.account.details.AccountDetails
import com.google.firebase.messaging.FirebaseMessaging
import login.LoginUseCase
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.usecase.CoreUseCase
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.ui.login.model.LoginDTO
import uz.ziraat.mobile.ui.login.model.LoginRequest

internal class LoginUseCaseImpl(
    appCache: AccountDetails,
    private val loginRepository: LoginRepository
) : CoreUseCase(appCache), LoginUseCase {
    override suspend fun invoke(request: LoginRequest): Result<LoginDTO> = wrapper {
        // Starts fetching the FCM token; the returned task is not awaited
        FirebaseMessaging.getInstance().token
        // As the block's last expression, this call alone supplies the wrapped value.
        loginRepository.login(request)
    }
}
