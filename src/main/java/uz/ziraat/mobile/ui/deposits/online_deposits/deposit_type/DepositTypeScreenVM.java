/*
 * An empty view model: the constructor takes a SavedStateHandle but keeps nothing from it.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.deposit_type;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

public final class DepositTypeScreenVM extends BaseViewModel {
    public DepositTypeScreenVM(SavedStateHandle savedStateHandle) {
        super();
    }
}
