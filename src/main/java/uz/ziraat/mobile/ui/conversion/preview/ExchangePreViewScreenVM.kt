package uz.ziraat.mobile.ui.conversion.preview

import androidx.lifecycle.SavedStateHandle
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.transfer.model.OperationTransferRequest
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl
import app.viewmodel.BaseViewModel

class ExchangePreViewScreenVM(
    private val operationUseCase: OperationUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * The saved-state key "operationCheckData" holds a value of type Any?, so observers must cast
     * it themselves.
     */
    val checkData = savedStateHandle.getLiveData<Any?>("operationCheckData")

    val transferEvent = SingleLiveEvent<Result<Any?>>()

    fun transfer(token: String) {
        launch {
            // Loading goes to transferEvent before the request starts, and the request's result
            // follows it.
            transferEvent.postValue(Result.Loading)
            val result = operationUseCase.operationTransfer(OperationTransferRequest(token))
            transferEvent.postValue(result)
        }
    }
}
