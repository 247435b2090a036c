/*
 * View model for a transaction detail dialog that exposes, as live data, the saved-state entry
 * under the key "statement", so observers see that entry and its updates.
 */
package uz.ziraat.mobile.ui.accounts.statement.dialog;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionDetailDialogVM extends BaseViewModel {
    public final MutableLiveData statement;

    public TransactionDetailDialogVM(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.statement = savedStateHandle.getLiveData("statement");
    }
}
