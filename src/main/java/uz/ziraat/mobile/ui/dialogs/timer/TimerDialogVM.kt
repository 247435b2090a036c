/*
 * Counts elapsed seconds for the timer dialog in a coroutine started on creation, publishing each
 * count to LiveData.
 */
package uz.ziraat.mobile.ui.dialogs.timer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.delay

internal class TimerDialogVM(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    val seconds = MutableLiveData<Long>()

    init {
        launch {
            val start = 0
            val end = 60
            // Posts 0..60, each after a one-second delay; 60 (nothing left) ends the session.
            for (index in start..end) {
                // Waiting before each post means 0 arrives after one second.
                delay(1000)
                seconds.value = index.toLong()
            }
        }
    }
}
