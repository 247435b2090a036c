package uz.ziraat.mobile.ui.payments.menu;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentsMenuVM extends BaseViewModel {

    public PaymentsMenuVM(SavedStateHandle savedStateHandle) {
        super();
        // The handle is only null-checked here and never stored.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }

    /** The menu button in the payments header closes this menu again, as the main menu's does. */
    public final void onMenuClick() {
        navigateBack();
    }

    /** The toolbar's home action: back to the main screen. */
    public final void onActionClick() {
        close();
    }
}
