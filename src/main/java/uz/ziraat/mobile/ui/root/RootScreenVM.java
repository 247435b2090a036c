package uz.ziraat.mobile.ui.root;

import androidx.lifecycle.SavedStateHandle;

import cache.AppCache;
import app.viewmodel.BaseViewModel;

/**
 * View model for the root screen. It exposes the shared AppCache.
 */
public final class RootScreenVM extends BaseViewModel {
    public final AppCache appCache;

    public RootScreenVM(SavedStateHandle savedStateHandle, AppCache appCache) {
        super();
        this.appCache = appCache;
    }
}
