package uz.ziraat.mobile.ui.conversion.preview

import androidx.lifecycle.SavedStateHandle
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData
import uz.ziraat.mobile.ui.transfer.model.OperationTransferDTO
import uz.ziraat.mobile.ui.transfer.model.OperationTransferRequest
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl
import app.viewmodel.BaseViewModel

class ExchangePreViewScreenVM(
    private val operationUseCase: OperationUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    fun closeScreen() = close()
    /**
     * The saved-state key "operationCheckData" holds the prepared exchange the preview shows and
     * sends.
     */
    val checkData = savedStateHandle.getLiveData<OperationCheckData>("operationCheckData")

    val transferEvent = SingleLiveEvent<Result<OperationTransferDTO>>()

    fun transfer(token: String) {
        launch {
            // Loading goes to transferEvent before the request starts, and the request's result
            // follows it.
            transferEvent.postValue(Result.Loading)
            val result = operationUseCase.operationTransfer(OperationTransferRequest(token))
            transferEvent.postValue(result)
        }
    }

    /** Any edit icon goes back to the conversion form. */
    fun onEditClick() = back()

    /** Confirmed in the exit dialog: the exchange is dropped and the main screen opens. */
    fun exitExchange() = close()
}
