/*
 * Exposes a MessageDTO for the deposit state screen, read from saved state under the key
 * "massage_dto". Whatever opens this screen must store the message under that exact key, or the
 * LiveData holds no value.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.models.MessageDTO;

public final class BriveLixStateScreenVM extends BaseViewModel {
    public final MutableLiveData<MessageDTO> messageDto;

    public BriveLixStateScreenVM(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.messageDto = savedStateHandle.getLiveData("massage_dto");
    }
}
