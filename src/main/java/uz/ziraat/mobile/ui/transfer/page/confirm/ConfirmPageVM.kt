/*
 * Confirms a prepared operation: the operation comes from saved state, the code from confirmCode,
 * and a one-second timer feeds elapsedTime. transferConfirm builds a confirm request from the
 * prepared token and the code, then posts Loading and the use case result to confirmState.
 */
package uz.ziraat.mobile.ui.transfer.page.confirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import uz.ziraat.core.base.Result
import uz.ziraat.core.broadcast.SmsLiveData
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData
import uz.ziraat.mobile.ui.transfer.model.OperationConfirmRequest
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl
import util.timerRange

class ConfirmPageVM(
    val smsLiveData: SmsLiveData,
    val operationUseCase: OperationUseCaseImpl,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * checkData below is this same LiveData instance, so a write through either one is seen by
     * both.
     */
    val operationCheckData = savedStateHandle.getLiveData<OperationCheckData>("operationCheckData")

    /** The operation being confirmed, as the result observer reads it. */
    @JvmField
    val checkData: MutableLiveData<OperationCheckData> = operationCheckData
    val confirmCode = MutableLiveData<String>()
    val elapsedTime = SingleLiveEvent<Long>()
    val confirmState = SingleLiveEvent<Result<*>>()

    init {
        // Emits the timer values one per second
        launch {
            // Each timerRange() value is posted after a one-second delay, so the first value
            // arrives one second after creation.
            timerRange()
                .asFlow()
                .onEach { delay(1000) }
                .collect { elapsedTime.postValue(it) }
        }
    }

    fun transferConfirm() {
        launch {
            confirmState.postValue(Result.Loading)
            // Before the first timer post the value is null, not 0, so the request still goes
            // ahead. A missing value on this or the next lines ends the coroutine with no further
            // post.
            if (elapsedTime.value == 0L) return@launch
            val operationData = operationCheckData.value ?: return@launch
            val token = operationData.operationPrepareDTO?.token ?: return@launch
            val code = confirmCode.value ?: return@launch
            val body = OperationConfirmRequest(token, code)
            confirmState.postValue(operationUseCase.operationConfirm(body))
        }
    }

}
