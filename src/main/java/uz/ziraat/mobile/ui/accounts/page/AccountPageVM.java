/*
 * View model for the account page; it requires a non-null saved state handle and adds no state
 * beyond BaseViewModel.
 */
package uz.ziraat.mobile.ui.accounts.page;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class AccountPageVM extends BaseViewModel {
    public AccountPageVM(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
    }
}
