/*
 * View model with no state or behaviour of its own; its constructor only rejects a null
 * SavedStateHandle and does not keep it.
 */
package uz.ziraat.mobile.ui.profile_settings.customer_representative;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.BaseViewModel;

public final class CustomerRepVM extends BaseViewModel {
    public CustomerRepVM(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }
}
