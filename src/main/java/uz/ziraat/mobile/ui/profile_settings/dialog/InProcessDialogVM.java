/*
 * View model with no state or behaviour of its own; the constructor checks the SavedStateHandle is
 * not null and then discards it.
 */
package uz.ziraat.mobile.ui.profile_settings.dialog;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import app.viewmodel.BaseViewModel;

public final class InProcessDialogVM extends BaseViewModel {
    public InProcessDialogVM(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }
}
