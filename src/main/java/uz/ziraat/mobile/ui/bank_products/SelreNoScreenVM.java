package uz.ziraat.mobile.ui.bank_products;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

public final class SelreNoScreenVM extends BaseViewModel {
    /**
     * The saved state handle is accepted but never read here.
     */
    public SelreNoScreenVM(SavedStateHandle savedStateHandle) {
        super();
    }
}
