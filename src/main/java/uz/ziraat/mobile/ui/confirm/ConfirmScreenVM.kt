/*
 * Runs the SMS-code step of login. On creation it reads the login, password and helper text from
 * saved state, shows the helper text and starts a countdown. confirm does one of two things. If
 * the countdown shows zero, it asks for a new SMS and restarts the countdown. Otherwise it sends
 * the code, with the login and password encrypted under appCache.pubKey. Results reach the screen
 * through publish and confirmState, and a successful confirmation stores the token and navigates
 * on.
 */
package uz.ziraat.mobile.ui.confirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.account.details.AccountDetails
import app.viewmodel.BaseViewModel

import auth.TokenHolder
import confirm.ConfirmLoginUseCase

import crypto.encrypt

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach

import uz.ziraat.core.base.Result
import uz.ziraat.core.broadcast.SmsLiveData
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.models.TokenRequest
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.confirm.model.ConfirmRequest
import uz.ziraat.mobile.usecase.confirm.ConfirmLoginUseCaseImpl

import util.Preconditions
import uz.ziraat.mobile.R

import login.LoginSmsResendUseCase

class ConfirmScreenVM(
    val smsLiveData: SmsLiveData,
    val appCache: AccountDetails,
    confirmLoginUseCase: ConfirmLoginUseCaseImpl,
    loginSmsResendUseCase: LoginSmsResendUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    fun onBackClick() = back()

    val confirmLoginUseCase: ConfirmLoginUseCase = confirmLoginUseCase
    val loginSmsResendUseCase: LoginSmsResendUseCase = loginSmsResendUseCase

    val loginValue: String
    val passwordValue: String

    val fio: MutableLiveData<String>

    /**
     * Holds the latest countdown value, which confirm reads to choose between resending and
     * confirming. Before the first emission it is null, which counts as not expired.
     */
    val timer = SingleLiveEvent<Long>()
    val confirmState = SingleLiveEvent<Result<*>?>()
    val smsMessage = SingleLiveEvent<Result<*>>()

    // What the screen observes: the countdown, the texts to show, the next screen and errors.
    val clockState get() = timer
    val messageState = SingleLiveEvent<String>()
    val timeoutState = SingleLiveEvent<String>()
    val navigationState = SingleLiveEvent<Int>()
    val errorState = SingleLiveEvent<Any>()

    init {
        // A missing argument throws during construction, so the screen must supply all three keys
        // before this view model exists.
        loginValue = savedStateHandle.get<String>("loginValue")
            ?: throw IllegalStateException("Argument loginValue must not be null")
        passwordValue = savedStateHandle.get<String>("passValue")
            ?: throw IllegalStateException("Argument loginValue must not be null")
        val message = savedStateHandle.get<String>("helperValue")
            ?: throw IllegalStateException("Argument loginValue must not be null")
        // Backed by the saved state handle, so values set here are written back to it.
        fio = savedStateHandle.getLiveData("fio")
        publish(Result.Success(MessageDTO(message, null)))

        startTime()
    }

    /**
     * Every result goes to smsMessage first. Success text is then mirrored to messageState and
     * errors to errorState, while Loading reaches only smsMessage. The success data must be a
     * MessageDTO or the cast throws.
     */
    private fun publish(sms: Result<*>) {
        smsMessage.setValue(sms)
        when (sms) {
            is Result.Success<*> -> messageState.setValue((sms.data as MessageDTO).message)
            is Result.Error -> errorState.setValue(sms.error)
            else -> Unit
        }
    }

    // Publishes the countdown values to the timer, one per second.
    private fun startTime() {
        // Each value waits one second in onEach before it is set, so the first tick appears a
        // second after start. Each call launches another collector on timer.
        launch {
            Preconditions.countdown()
                .asFlow()
                .onEach { delay(1000) }
                .collect { timer.setValue(it) }
        }
    }

    fun confirm(smsCode: String) {
        launch {
            confirmState.setValue(Result.Loading)
            // Once the countdown has reached zero the code is resent instead of confirmed.
            if (timer.value?.let { it == 0L } == true) {
                publish(loginSmsResendUseCase(TokenRequest(appCache.getCurrency())))
                startTime()
                // Clears the Loading state without a result, since nothing was confirmed.
                confirmState.setValue(null)
            } else {
                confirmState.setValue(
                    confirmLoginUseCase(
                        ConfirmRequest(
                            smsCode,
                            encrypt(passwordValue, appCache.pubKey),
                            appCache.getCurrency(),
                            encrypt(loginValue, appCache.pubKey)
                        )
                    )
                )
                // A correct code leads on to setting up the quick unlock.
                when (val result = confirmState.value) {
                    is Result.Success<*> -> {
                        // The session token the server issued authorizes the calls that follow.
                        appCache.setToken((result.data as TokenHolder).token)
                        // Only reached when the success data is a TokenHolder; any other type
                        // throws at the cast above.
                        navigationState.setValue(R.id.toSecuritySettingsScreen)
                    }
                    is Result.Error -> errorState.setValue(result.error)
                    else -> Unit
                }
            }
        }
    }
}
