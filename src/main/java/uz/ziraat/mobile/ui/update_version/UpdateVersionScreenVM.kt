package uz.ziraat.mobile.ui.update_version

import androidx.lifecycle.SavedStateHandle
import app.viewmodel.BaseViewModel
import uz.ziraat.core.util.vm.SingleLiveEvent

class UpdateVersionScreenVM(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /** Fires when the user asks to update; the screen opens the store listing. */
    val openStore = SingleLiveEvent<Unit>()

    /** "Not now" goes back to the screen the update was asked from. */
    fun cancelClick() = navigateBack()

    fun onButtonClick() {
        openStore.setValue(Unit)
    }
}
