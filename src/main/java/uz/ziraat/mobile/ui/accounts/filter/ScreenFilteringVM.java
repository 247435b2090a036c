package uz.ziraat.mobile.ui.accounts.filter;

import androidx.lifecycle.SavedStateHandle;

import app.viewmodel.BaseViewModel;

/**
 * Holds no state of its own; everything comes from BaseViewModel.
 */
public final class ScreenFilteringVM extends BaseViewModel {
    public ScreenFilteringVM(SavedStateHandle savedStateHandle) {
        super();
    }
}
