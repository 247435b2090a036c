package uz.ziraat.mobile.ui.menu;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import nd.Intrinsics;

/**
 * View model for the main menu; the handle it receives is not kept.
 */
public final class MainMenuVM extends BaseViewModel {
    public MainMenuVM(SavedStateHandle savedStateHandle) {
        Intrinsics.f(savedStateHandle, "savedStateHandle");
    }
}
