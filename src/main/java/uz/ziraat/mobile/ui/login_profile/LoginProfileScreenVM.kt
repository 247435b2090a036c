/*
 * View model for a login screen that loads a captcha and submits credentials, publishing
 * Result.Loading and then each use case's Result through LiveData. Both actions run in coroutines
 * started by launch, and sessionTimer ticks on its own, apart from either.
 */
package uz.ziraat.mobile.ui.login_profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import app.viewmodel.BaseViewModel
import app.account.details.AccountDetails
import crypto.encrypt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.login.model.Captcha
import uz.ziraat.mobile.ui.login.model.LoginDTO
import uz.ziraat.mobile.ui.login.model.LoginRequest
import login.LoadCaptchaUseCase
import login.LoginUseCase

class LoginProfileScreenVM(
    val appCache: AccountDetails,
    val loginUseCase: LoginUseCase,
    val loadCaptchaUseCase: LoadCaptchaUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val captcha = MutableLiveData<Result<Captcha>>()
    val loginEvent = SingleLiveEvent<Result<LoginDTO>>()
    val sessionTimer = flow {
        while (true) {
            emit(Unit)
            // Emits once at once, then after each wait of 10 * 60 * 1000 = 600,000 ms, while
            // asLiveData keeps the flow collected.
            delay(10 * 60 * 1000) //minute * sec * ms
        }
    }.asLiveData()

    fun loadCaptcha() {
        launch {
            // Loading is posted before the suspending call, so observers see it before the result
            // replaces it.
            captcha.postValue(Result.Loading)
            val result = loadCaptchaUseCase()
            captcha.postValue(result)
        }
    }

    fun login(password: String, username: String) {
        launch {
            loginEvent.postValue(Result.Loading)
            // Credentials are encrypted with the cached key; any failure falls back to an empty value
            val loginRequest = LoginRequest(
                try {
                    password.encrypt(appCache.title)
                } catch (e: Exception) {
                    ""
                },
                try {
                    // Unlike the other two fields, currency is passed without encryption.
                    appCache.currency
                } catch (e: Exception) {
                    ""
                },
                try {
                    username.encrypt(appCache.title)
                } catch (e: Exception) {
                    ""
                }
            )
            // The request is sent even when a field fell back to empty.
            val result = loginUseCase(request = loginRequest)
            loginEvent.postValue(result)
        }
    }

}
