/*
 * Exposes the outcome message of a refill to its screen. The message is read from saved state
 * under the key "message_dto" as LiveData, so it follows that entry and survives recreation of the
 * view model's state.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.refill.result;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.models.MessageDTO;

public final class RefillResultScreenVM extends BaseViewModel {
    public final MutableLiveData<MessageDTO> messageDto;

    public RefillResultScreenVM(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.messageDto = savedStateHandle.getLiveData("message_dto");
    }
}
