/*
 * Holds the selected history tab: selectTab fires a one-shot event, and navigationLiveData, which
 * starts at 0, mirrors each index and keeps the last one for later observers.
 */
package uz.ziraat.mobile.ui.main.page.last_transactions

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import uz.ziraat.core.util.vm.SingleLiveEvent
import app.viewmodel.BaseViewModel

class TransactionsTypePageVM(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    val tabEvent = SingleLiveEvent<Int>()
    val navigationLiveData = MediatorLiveData<Int>().also {
        it.value = 0
        it.addSource(tabEvent) { index ->
            it.value = index
        }
    }

    fun selectTab(index: Int) {
        tabEvent.value = index
    }
}
