/*
 * Exposes two lists for an automatic payments screen, each as a LiveData holding a Result. Each
 * load method runs inside launch and first publishes Result.Loading. It then replaces that value
 * with whatever the use case returns, so an observer sees a loading state followed by a success or
 * error value. Selecting the second tab reloads the history list on every call.
 */
package uz.ziraat.mobile.ui.automatic_payments.updated_main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import app.viewmodel.BaseViewModel

import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryListRequest
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentListRequest
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentDTO
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentHistoryDTO
import uz.ziraat.mobile.usecase.auto_payments.history.LoadHistoryListUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.list.GetAllAutoPaymentsUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.single_auto_payment.SingleAutoPaymentUseCaseImpl

class AutomaticPaymentUpdatedScreenVM(
    private val getAllAutoPaymentsUseCase: GetAllAutoPaymentsUseCaseImpl,
    singleAutoPaymentUseCase: SingleAutoPaymentUseCaseImpl,
    private val loadHistoryListUseCase: LoadHistoryListUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Reloads from scratch each time the tab is selected; no earlier history result is reused.
     */
    fun onSecondTabSelected() = loadAutoPaymentsHistoryList()

    val autoPaymentsState = MutableLiveData<Result<List<AutoPaymentDTO>>>()
    val historyState = MutableLiveData<Result<List<AutoPaymentHistoryDTO>>>()

    val selectedAutomaticPaymentDTO = MutableLiveData<AutoPaymentDTO>()

    fun loadAutoPaymentsHistoryList() {
        launch {
            // Set before the request so the UI can show progress; the result below overwrites it.
            historyState.value = Result.Loading
            val loadAutoPaymentHistoryListRequest =
                AutoPaymentHistoryListRequest()
            val loadResult =
                loadHistoryListUseCase.invoke(loadAutoPaymentHistoryListRequest)
            // Whatever Result the use case returns, including a failure, is published as it is.
            historyState.value = loadResult
        }
    }

    fun loadAutoPayments() {
        launch {
            autoPaymentsState.value = Result.Loading
            val loadResult =
                getAllAutoPaymentsUseCase.fetchAllAutoPayments(AutoPaymentListRequest(0))
            autoPaymentsState.value = loadResult
        }
    }


    /** The back arrow: one screen back. */
    fun closeScreen() = back()
}
