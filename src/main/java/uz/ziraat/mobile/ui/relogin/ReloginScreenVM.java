package uz.ziraat.mobile.ui.relogin;

import androidx.lifecycle.SavedStateHandle;

import app.account.details.AccountDetails;
import app.viewmodel.BaseViewModel;

/**
 * View model for the relogin screen. It exposes the shared AppCache.
 */
public final class ReloginScreenVM extends BaseViewModel {
    public final AccountDetails appCache;

    public ReloginScreenVM(SavedStateHandle savedStateHandle, AccountDetails appCache) {
        super();
        this.appCache = appCache;
    }
}
