/*
 * Declares a view model whose constructor requires a non-null SavedStateHandle, asks it for the
 * live data stored under the "branchId" key and creates a SingleLiveEvent.
 */
package uz.ziraat.mobile.ui.map.dialog;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.util.vm.SingleLiveEvent;

public final class DetailedAddressBottomSheetVM extends BaseViewModel {
    public DetailedAddressBottomSheetVM(SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");

        savedStateHandle.getLiveData("branchId");

        new SingleLiveEvent<>();
    }
}
