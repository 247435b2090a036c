/*
 * A BaseViewModel whose only member is one public SingleLiveEvent, dialogEvent.
 */
package uz.ziraat.mobile.ui.main.page.call_center.dialog;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.util.vm.SingleLiveEvent;

public final class CallCenterDialogVM extends BaseViewModel {
    public final SingleLiveEvent dialogEvent = new SingleLiveEvent();

    /**
     * A null handle throws NullPointerException; the constructor does nothing else.
     */
    public CallCenterDialogVM(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }
}
