/*
 * Keeps the writable navigation event private and gives observers only a read-only integer stream
 * that always holds a value.
 */
package uz.ziraat.mobile.ui.main.page.last_transactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.util.vm.SingleLiveEvent

class TransactionsTypeTwoPageVM(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Only this class can post to the event; outside code reads navigation through
     * navigationLiveData.
     */
    private val navigationEvent = SingleLiveEvent<Int>()

    // Starts at 0 and mirrors every value posted to the navigation event
    val navigationLiveData: LiveData<Int> = MediatorLiveData<Int>().apply {
        value = 0
        addSource(navigationEvent) { value = it }
    }
}
