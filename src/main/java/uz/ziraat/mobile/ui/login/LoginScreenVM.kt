package uz.ziraat.mobile.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import app.account.details.AccountDetails
import crypto.encrypt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import viewfinder.ViewFinder
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.databinding.ScreenLoginBinding
import uz.ziraat.mobile.ui.login.model.Captcha
import uz.ziraat.mobile.ui.login.model.LoginDTO
import uz.ziraat.mobile.ui.login.model.LoginRequest
import login.LoadCaptchaUseCase
import login.LoginUseCase

class LoginScreenVM(
    val appCache: AccountDetails,
    private val loginUseCase: LoginUseCase,
    private val loadCaptchaUseCase: LoadCaptchaUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val captchaState = MutableLiveData<Result<Captcha>>()

    val loginEvent = SingleLiveEvent<Result<LoginDTO>>()

    val refreshTimer = ViewFinder.timerFlow(0L).debounce(600_000L).asLiveData()

    /** Loads a new captcha once [millis] have passed, before the shown one expires. */
    fun setTimer(millis: Long, binding: ScreenLoginBinding) {
        launch {
            delay(millis)
            loadCaptcha()
        }
    }

    fun loadCaptcha() {
        launch {
            // Loading is posted first so observers can show progress until the use case returns;
            // the second assignment replaces it with the outcome.
            captchaState.value = Result.Loading
            captchaState.value = loadCaptchaUseCase()
        }
    }

    fun login(password: String, username: String) {
        launch {
            loginEvent.value = Result.Loading

            // Credentials that cannot be encrypted or read are sent as empty strings
            val request = LoginRequest(
                try {
                    // Both credentials are encrypted with the same appCache.title value; a failure
                    // in one does not stop the other or the request.
                    password.encrypt(appCache.title)
                } catch (ignore: Exception) {
                    ""
                },
                try {
                    appCache.currency
                } catch (ignore: Exception) {
                    ""
                },
                try {
                    username.encrypt(appCache.title)
                } catch (ignore: Exception) {
                    ""
                }
            )
            // The request is sent even when fields are empty, so such failures show up only in the
            // use case's result.
            loginEvent.value = loginUseCase(request)
        }
    }

    companion object {
        const val MILLIS_IN_MINUTE = 60_000L
    }
}
