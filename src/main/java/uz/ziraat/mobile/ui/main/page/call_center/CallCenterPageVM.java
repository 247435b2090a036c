/*
 * A BaseViewModel that exposes one public SingleLiveEvent, callEvent, and holds no other state.
 */
package uz.ziraat.mobile.ui.main.page.call_center;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.util.vm.SingleLiveEvent;
import ui.cache.AppCacheHolder;

public final class CallCenterPageVM extends BaseViewModel {
    public final SingleLiveEvent callEvent = new SingleLiveEvent();

    /**
     * Only savedStateHandle is null-checked, and a null value throws NullPointerException.
     */
    public CallCenterPageVM(AppCacheHolder appCache, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }
}
