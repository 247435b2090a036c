package uz.ziraat.mobile.ui.humo_pay.info

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.util.vm.SingleLiveEvent

/**
 * After enabling NFC pay: the card was added ("added") or it could not be ("failed"), as the nav
 * argument "added" says.
 */
class TorviNoInfoScreenVM(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val addedEvent = SingleLiveEvent<Any?>()
    val failedEvent = SingleLiveEvent<Any?>()

    init {
        if (savedStateHandle.get<Boolean>("added") == false) failedEvent.value = Unit else addedEvent.value = Unit
    }

    fun onActionClick() = navigateBack()
}
