/*
 * Deletes a single automatic payment. The payment arrives through the saved state,
 * deleteAutoPayment sends its id to the delete use case, and resultEvent carries Result.Loading
 * and then the use case's result to the screen as one-shot events.
 */
package uz.ziraat.mobile.ui.automatic_payments.delete

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import uz.ziraat.core.base.Result
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.automatic_payments.model.request.AutoPaymentHistoryID
import uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.model.SingleAutoPaymentData
import uz.ziraat.mobile.usecase.auto_payments.delete.DeleteUseCaseImpl

class DeleteAutoPaymentScreenVM(
    private val useCase: DeleteUseCaseImpl,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val singleAutoPaymentData =
        savedStateHandle.getLiveData<SingleAutoPaymentData>("singleAutoPaymentData")

    val resultEvent = SingleLiveEvent<Result<*>>()

    fun deleteAutoPayment() {
        viewModelScope.launch {
            resultEvent.value = Result.Loading
            // If nothing is stored under the "singleAutoPaymentData" key, the request is built
            // with a null id.
            val selectedId = AutoPaymentHistoryID(singleAutoPaymentData.value?.id)
            val result = useCase.invoke(selectedId)
            resultEvent.value = result
        }
    }

    /** The back button: back to the automatic payment. */
    fun onBackClick() = back()
}
