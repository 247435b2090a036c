package uz.ziraat.mobile.ui.conversion.confirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import util.timerRange
import uz.ziraat.core.base.Result
import uz.ziraat.core.broadcast.SmsLiveData
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData
import uz.ziraat.mobile.ui.transfer.model.OperationConfirmRequest
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl

class ExchangeConfirmScreenVM(
    val smsLiveData: SmsLiveData,
    private val useCase: OperationUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val checkData = savedStateHandle.getLiveData<OperationCheckData>("operationCheckData")

    val smsCode = MutableLiveData<String>()

    val countdown = SingleLiveEvent<Long>()

    val transferResult = SingleLiveEvent<Result<*>>()

    /** The SMS code's countdown; cancelled once a full code is sent. */
    var job: Job? = null

    /** True once the code's time is up (the countdown has reached zero). */
    fun isAfterFiveMinutes(): Boolean = countdown.value == 0L

    init {
        // Walks the countdown range, publishing each value after a one-second delay.
        job = launch {
            timerRange().asFlow()
                .onEach { delay(1000) }
                .collect(TimerCollector(vm = this@ExchangeConfirmScreenVM))
        }
    }

    /**
     * Forwards each countdown value to the view model's countdown event.
     */
    private class TimerCollector(private val vm: ExchangeConfirmScreenVM) : FlowCollector<Long> {
        override suspend fun emit(value: Long) {
            // postValue lets this be called from whichever thread runs the collection.
            vm.countdown.postValue(value)
        }
    }

    /** Ends a confirmation that sends nothing with an error, so the screen hides its loader and is usable again. */
    private fun notSent() = transferResult.postValue(Result.Error(IllegalStateException()))

    fun transferConfirm() {
        launch {
            transferResult.postValue(Result.Loading)

            // The countdown only blocks confirmation once it has published 0; before its first
            // value arrives (null), confirmation still proceeds.
            if (countdown.value != null && countdown.value == 0L)
                return@launch notSent()

            // Any missing piece (check data, prepare-exchange DTO, token or SMS code) ends the
            // call here with an error, and no request is sent.
            val operationCheckData = checkData.value ?: return@launch notSent()

            val operationPrepareExchangeDTO =
                operationCheckData.operationPrepareExchangeDTO ?: return@launch notSent()

            val token = operationPrepareExchangeDTO.token ?: return@launch notSent()

            val smsCode = smsCode.value ?: return@launch notSent()

            val operationConfirmRequest = OperationConfirmRequest(token, smsCode)

            val result = useCase.operationConfirm(operationConfirmRequest)
            transferResult.postValue(result)
        }
    }
}
