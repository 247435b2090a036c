package uz.ziraat.mobile.ui.transfer.page.preview

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import operation.OperationUseCase
import app.viewmodel.BaseViewModel

import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.transfer.model.OperationCheckData
import uz.ziraat.mobile.ui.transfer.model.OperationTransferRequest
import uz.ziraat.mobile.ui.transfer.model.OperationTransferDTO
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl

class PreViewPageVM constructor(
    useCase: OperationUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val useCase: OperationUseCase = useCase

    // arg

    val operationCheckData = savedStateHandle.getLiveData<OperationCheckData>("operationCheckData")

    // output events

    private val events = SingleLiveEvent<Result<OperationTransferDTO>>()

    fun transfer(token: String) {
        // Runs in viewModelScope, so the request is cancelled when the view model is cleared and
        // no result is posted after that.
        viewModelScope.launch {
            events.value = Result.Loading
            val requestModel = OperationTransferRequest(
                token
            )
            events.value = useCase.operationTransfer(requestModel)
        }
    }

    /** The transfer's result, observed by the page (the events it posts). */
    val transferResult: SingleLiveEvent<Result<OperationTransferDTO>>
        get() = events

    /** Any edit icon takes the user back to the form to change the transfer. */
    fun onEditClick() = back()
}
