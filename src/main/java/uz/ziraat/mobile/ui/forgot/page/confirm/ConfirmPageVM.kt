/*
 * View model for the recovery SMS step. It runs a countdown that posts one value per second. It
 * either confirms the entered code or, once the countdown reads zero, asks for a new SMS and
 * restarts the countdown. Results reach the page through three live events.
 */
package uz.ziraat.mobile.ui.forgot.page.confirm

import androidx.lifecycle.SavedStateHandle
import app.account.details.AccountDetails
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import util.timerRange
import uz.ziraat.core.base.Result
import uz.ziraat.core.broadcast.SmsLiveData
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.core.models.TokenRequest
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.forgot.page.confirm.model.ConfirmPageRequest
import uz.ziraat.mobile.usecase.forgot.confirm.PassRecoveryUseCase3Impl
import uz.ziraat.mobile.usecase.forgot.confirm.RecoverySmsResendUseCaseImpl
import app.viewmodel.BaseViewModel

class ConfirmPageVM(
    val smsLiveData: SmsLiveData,
    val appCache: AccountDetails,
    private val passRecoveryUseCase: PassRecoveryUseCase3Impl,
    private val resendUseCase: RecoverySmsResendUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val timerLiveData: SingleLiveEvent<Long> = SingleLiveEvent()
    val resultLiveData: SingleLiveEvent<Result<MessageDTO>> = SingleLiveEvent()
    val resendLiveData: SingleLiveEvent<Result<Any>> = SingleLiveEvent()

    fun startTime() {
        launch {
            // Each value from timerRange is posted one second after the one before, so a range of
            // 60 values would take about a minute.
            val result = timerRange()
            result.asFlow()
                .onEach { delay(1000) }
                .collect {
                    timerLiveData.postValue(it)
                }
        }
    }

    fun confirm(smsCode: String) {
        launch {
            // Both events get Loading first because which of them carries the result is only
            // decided below.
            resultLiveData.postValue(Result.Loading)
            resendLiveData.postValue(Result.Loading)
            // Only exactly 0 takes the resend path. A null value, seen before any countdown value
            // has been posted, goes to confirmation, as does any nonzero value.
            val value = timerLiveData.value

            // Once the timer has run out, a new code is requested instead of confirming
            if (value != 0L) {
                // The code is sent together with appCache.currency.
                val request = ConfirmPageRequest(smsCode, appCache.currency)
                val result = passRecoveryUseCase(request)
                resultLiveData.postValue(result)
            } else {
                val request = TokenRequest(appCache.currency)
                val result = resendUseCase(request)
                resendLiveData.postValue(result)
                // The countdown restarts only after the resend result has been posted, so the new
                // code gets its own time window.
                startTime()
            }
        }
    }
}
