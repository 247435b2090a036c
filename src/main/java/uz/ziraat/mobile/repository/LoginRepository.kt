/*
 * Sends each authentication request to the injected API on the IO dispatcher and returns the API's
 * NetworkResult unchanged, so callers can call these suspend functions from the main thread. The
 * repository keeps no state besides the API reference, so login, SMS resend, confirmation, logout,
 * the four recovery steps and password change are all independent calls. Any order between them,
 * such as running recovery steps 1 to 4 in turn, is up to the caller.
 */
package uz.ziraat.mobile.repository

import app.network.api.AuthApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import network.NetworkResult
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.models.TokenRequest
import uz.ziraat.core.network.BaseResponse
import uz.ziraat.mobile.ui.change_password.model.ChangePasswordRequest
import uz.ziraat.mobile.ui.confirm.model.ConfirmDTO
import uz.ziraat.mobile.ui.confirm.model.ConfirmRequest
import uz.ziraat.mobile.ui.forgot.page.confirm.model.ConfirmPageRequest
import uz.ziraat.mobile.ui.forgot.page.identity.model.IdentityPageRequest
import uz.ziraat.mobile.ui.forgot.page.password.model.PasswordPageRequest
import uz.ziraat.mobile.ui.forgot.page.personal.model.PersonalPageRequest
import uz.ziraat.mobile.ui.login.model.Captcha
import uz.ziraat.mobile.ui.login.model.LoginDTO
import uz.ziraat.mobile.ui.login.model.LoginRequest

class LoginRepository(
    private val loginApi: AuthApi,
) {
    /**
     * The login flow and the recovery flow each fetch a captcha from their own endpoint, and these
     * two methods differ only in which API call they make.
     */
    suspend fun loadCaptcha(): NetworkResult<BaseResponse<Captcha>> = withContext(Dispatchers.IO) {
        loginApi.getLoginCaptcha()
    }

    suspend fun loadRecoveryCaptcha(): NetworkResult<BaseResponse<Captcha>> = withContext(Dispatchers.IO) {
        loginApi.getPasswordRecoveryCaptcha()
    }

    suspend fun login(request: LoginRequest): NetworkResult<BaseResponse<LoginDTO>> =
        withContext(Dispatchers.IO) {
            loginApi.login(request)
        }

    /**
     * Both resend methods take the same TokenRequest type but call different endpoints, so
     * choosing the method is what chooses the flow.
     */
    suspend fun loginSmsResend(request: TokenRequest): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(Dispatchers.IO) {
            loginApi.sendLoginSms(request)
        }

    suspend fun recoverySmsResend(request: TokenRequest): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(Dispatchers.IO) {
            loginApi.sendPasswordRecoverySms(request)
        }

    suspend fun confirmLogin(request: ConfirmRequest): NetworkResult<BaseResponse<ConfirmDTO>> =
        withContext(Dispatchers.IO) {
            loginApi.confirmLogin(request)
        }

    /**
     * Takes no argument, so this repository passes nothing that identifies the session being
     * ended.
     */
    suspend fun loginOut(): NetworkResult<BaseResponse<MessageDTO>> = withContext(Dispatchers.IO) {
        loginApi.logout()
    }

    /**
     * Each recovery step takes its own request type, so the compiler stops one page's request from
     * reaching another step's endpoint. The order of the steps is not checked here.
     */
    suspend fun passRecoveryStep1(request: IdentityPageRequest): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(Dispatchers.IO) {
            loginApi.recoverIdentityStep(request)
        }

    suspend fun passRecoveryStep2(request: PersonalPageRequest): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(Dispatchers.IO) {
            loginApi.recoverPersonalStep(request)
        }

    suspend fun passRecoveryStep3(request: ConfirmPageRequest): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(Dispatchers.IO) {
            loginApi.confirmPasswordRecoveryStep(request)
        }

    suspend fun passRecoveryStep4(request: PasswordPageRequest): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(Dispatchers.IO) {
            loginApi.recoverPasswordStep(request)
        }

    /**
     * Unlike recovery, changing the password is a single call that returns only a message.
     */
    suspend fun changePassword(request: ChangePasswordRequest): NetworkResult<BaseResponse<MessageDTO>> =
        withContext(Dispatchers.IO) {
            loginApi.changePassword(request)
        }
}
