/*
 * A view model with no state or methods of its own; the constructor only null-checks the saved
 * state handle and stores neither argument.
 */
package uz.ziraat.mobile.ui.main.page.asset.dialog;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.usecase.logout.LogoutUseCaseImpl;

import app.viewmodel.BaseViewModel;

public final class ExitDialogVM extends BaseViewModel {

    public ExitDialogVM(
            LogoutUseCaseImpl logoutUseCase,
            SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }
}
