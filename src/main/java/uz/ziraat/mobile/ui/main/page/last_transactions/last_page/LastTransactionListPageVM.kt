/*
 * Loads one page of operation history and the receipt for a chosen operation, publishing each
 * outcome as a Result. Set historyType before calling loadData. Each call launches in
 * viewModelScope and first emits Loading, then whatever the use case returns.
 */
package uz.ziraat.mobile.ui.main.page.last_transactions.last_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.main.page.last_transactions.model.HistoryType
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryRequestType
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationIdIntRequest
import uz.ziraat.mobile.ui.transfer.model.ReceiptDTO
import uz.ziraat.mobile.usecase.card.OperationHistoryUseCaseImp
import uz.ziraat.mobile.usecase.operation.ReceiptUseCaseImp
import app.viewmodel.BaseViewModel

class LastTransactionListPageVM(
    private val operationHistoryUseCase: OperationHistoryUseCaseImp,
    private val receiptUseCase: ReceiptUseCaseImp,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Must be assigned before loadData runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var historyType: HistoryType

    private val historyResult: MutableLiveData<Result<List<OperationHistoryItem>?>> = MutableLiveData()
    val historyResultView: LiveData<Result<List<OperationHistoryItem>?>> = historyResult

    private val receiptResult: SingleLiveEvent<Result<ReceiptDTO>> = SingleLiveEvent<Result<ReceiptDTO>>()
    val receiptResultView: SingleLiveEvent<Result<ReceiptDTO>> = receiptResult


    /**
     * size is wrapped in OperationHistoryRequestType and passed with historyType to the use case.
     */
    fun loadData(size: Int) {
        viewModelScope.launch {
            // Loading is set before the suspending call, so observers see it first.
            historyResult.value = Result.Loading
            val operationHistoryRequestType = OperationHistoryRequestType(size)
            historyResult.value = operationHistoryUseCase.loadOperationHistory(historyType, operationHistoryRequestType) as Result<List<OperationHistoryItem>?>
        }
    }

    fun receipt(item: OperationHistoryItem) {
        viewModelScope.launch {
            receiptResult.value = Result.Loading
            // item must carry a non-null operationId; the !! throws otherwise, and the value is
            // converted to Int.
            val request = OperationIdIntRequest(item.operationId!!.toInt())
            receiptResult.setValue(receiptUseCase.loadReceipt(request))
        }
    }

}
