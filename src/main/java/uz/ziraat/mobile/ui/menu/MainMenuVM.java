package uz.ziraat.mobile.ui.menu;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for the main menu; the handle it receives is not kept.
 */
public final class MainMenuVM extends BaseViewModel {
    public MainMenuVM(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }

    /** The menu button of the menu's own header closes the menu again. */
    public final void onActionMenuClicked() {
        navigateBack();
    }
}
