/*
 * Loads a single automatic-payment history entry as soon as the view model is created, and lets
 * the screen force-pay that entry. The entry's id comes from the saved-state key
 * "historyPaymentData". The init block publishes Loading and then the fetched Result on
 * historyResult. forcePay publishes Loading and its outcome on the one-shot uiEvent. Both requests
 * read historyPaymentData.value at call time, so if that entry is absent, the request is built
 * with a null id.
 */
package uz.ziraat.mobile.ui.automatic_payments.single_history_item

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryGetRequest
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentHistoryDTO
import uz.ziraat.mobile.ui.automatic_payments.single_history_item.model.HistoryItemForcePayRequest
import uz.ziraat.mobile.ui.automatic_payments.single_history_item.model.SingleHistoryPaymentData
import uz.ziraat.mobile.usecase.auto_payments.history.force_pay.ForcePayHistoryItemUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.history.history_item.GetHistoryUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.status.ChangeStatusUseCaseImpl

class SingleHistoryItemScreenVM(
    private val getHistoryUseCase: GetHistoryUseCaseImpl,
    changeStatusUseCase: ChangeStatusUseCaseImpl,
    private val forcePayUseCase: ForcePayHistoryItemUseCaseImpl,
    stateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Backed by SavedStateHandle, so the value survives process recreation and is read again on
     * each request.
     */
    val historyPaymentData =
        stateHandle.getLiveData<SingleHistoryPaymentData>("historyPaymentData")

    val historyResult = MutableLiveData<Result<AutoPaymentHistoryDTO>>()

    private val statusResult = MutableLiveData<Any>()

    val uiEvent = SingleLiveEvent<Any>()

    init {
        launch {
            historyResult.postValue(Result.Loading)
            historyResult.postValue(Result.Loading)

            // The id is converted to Long for the history lookup, while forcePay passes it on
            // unconverted.
            val result = getHistoryUseCase.fetchHistory(
                AutoPaymentHistoryGetRequest(
                    historyPaymentData.value?.historyId?.toLong()
                )
            )
            historyResult.postValue(result)
        }
    }

    fun forcePay() {
        launch {
            // uiEvent is typed Any and carries both Loading and the use case's result, so
            // observers must check which one arrived.
            uiEvent.postValue(Result.Loading)
            uiEvent.postValue(Result.Loading)

            val result = forcePayUseCase.invoke(
                request = HistoryItemForcePayRequest(
                    historyPaymentData.value?.historyId
                )
            )

            uiEvent.postValue(result)
        }
    }

}
