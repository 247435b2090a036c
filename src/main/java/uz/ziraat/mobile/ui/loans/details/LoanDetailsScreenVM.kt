/*
 * Holds the loan passed in through saved state and exposes single-shot events for the screen. At
 * creation it turns the loan's rates into label and percentage pairs; the other three events are
 * set only by the screen's clicks.
 */
package uz.ziraat.mobile.ui.loans.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.keyvalue.KeyValuePair
import uz.ziraat.core.util.vm.SingleLiveEvent
import uz.ziraat.mobile.ui.loans.model.LoanDTO
import uz.ziraat.mobile.ui.transfer.model.TransferArgData
import app.viewmodel.BaseViewModel

class LoanDetailsScreenVM(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Backed by the "loanDTO" key in SavedStateHandle, so it changes whenever that key is set.
     */
    val loanDto: LiveData<LoanDTO> = savedStateHandle.getLiveData("loanDTO")
    private val rateItems = SingleLiveEvent<ArrayList<KeyValuePair>>()
    val rateItemsLive: SingleLiveEvent<ArrayList<KeyValuePair>> get() = rateItems
    val statementEvent = SingleLiveEvent<LoanDTO>()
    val statementLive: SingleLiveEvent<LoanDTO> get() = statementEvent
    val paymentEvent = SingleLiveEvent<TransferArgData>()
    val paymentLive: SingleLiveEvent<TransferArgData> get() = paymentEvent
    val scheduleEvent = SingleLiveEvent<LoanDTO>()
    val scheduleLive: SingleLiveEvent<LoanDTO> get() = scheduleEvent

    init {
        // The loan is read once here. A rate named "Base" at 22 becomes ("Base", "22 %"), and a
        // missing loan or rates list still posts an empty list.
        launch {
            val list = ArrayList<KeyValuePair>()
            loanDto.value?.rates?.forEach {
                list.add(KeyValuePair(it.name, "${it.rate} %"))
            }
            rateItems.postValue(list)
        }
    }

}
