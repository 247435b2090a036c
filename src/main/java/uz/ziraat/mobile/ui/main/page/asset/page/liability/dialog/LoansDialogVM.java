/*
 * A view model with no state or methods of its own; the SavedStateHandle it receives is not
 * stored.
 */
package uz.ziraat.mobile.ui.main.page.asset.page.liability.dialog;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

public final class LoansDialogVM extends BaseViewModel {
    public LoansDialogVM(SavedStateHandle savedStateHandle) {
        super();
    }

}
