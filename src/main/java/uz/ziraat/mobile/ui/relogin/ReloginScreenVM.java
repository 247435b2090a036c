package uz.ziraat.mobile.ui.relogin;

import androidx.lifecycle.SavedStateHandle;

import cache.AppCache;
import app.viewmodel.BaseViewModel;

/**
 * View model for the relogin screen. It exposes the shared AppCache.
 */
public final class ReloginScreenVM extends BaseViewModel {
    public final AppCache appCache;

    public ReloginScreenVM(SavedStateHandle savedStateHandle, AppCache appCache) {
        super();
        this.appCache = appCache;
    }
}
