package uz.ziraat.mobile.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import uz.ziraat.mobile.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import logout.LogoutUseCase
import userinfo.UserInfoUseCase
import uz.ziraat.mobile.usecase.logout.LogoutUseCaseImpl
import uz.ziraat.mobile.usecase.user.UserInfoUseCaseImp
import app.viewmodel.BaseViewModel

class MainActivityVM internal constructor(
    logoutUseCase: LogoutUseCaseImpl,
    userInfoUseCase: UserInfoUseCaseImp
) : BaseViewModel() {
    private val logoutUseCase: LogoutUseCase = logoutUseCase
    private val userInfoUseCase: UserInfoUseCase = userInfoUseCase

    val stateLiveData = MutableLiveData<Result<Any>>()
    val eventLiveData = MutableLiveData<Any?>()

    /**
     * StateFlow drops a value equal to the current one, so writers must set a different value to
     * restart the four-minute debounce.
     */
    val timerFlow = MutableStateFlow(0L)

    // Emits once the timer value has not changed for 4 minutes
    val timerLiveData = timerFlow
        .debounce(240000L)
        .asLiveData()

    fun logout() {
        // Runs in viewModelScope, so the call is cancelled if the ViewModel is cleared before it
        // finishes. The login screen opens again once the session store is cleared, so its captcha
        // (token and key) is loaded after the clear.
        viewModelScope.launch {
            logoutUseCase()
            showMessage(ActionOnlyNavDirections(R.id.actionGlobalLoginScreen))
        }
    }

    fun reLogin() {
        viewModelScope.launch { logoutUseCase() }
    }

    fun getMy() {
        viewModelScope.launch { userInfoUseCase() }
    }
}
