package uz.ziraat.mobile.ui.security_settings.menu;

import androidx.lifecycle.SavedStateHandle;

import cache.AppCache;
import app.viewmodel.BaseViewModel;

/**
 * View model for the security settings menu. It exposes the shared AppCache.
 */
public final class ScreenSecuritySettingsVM extends BaseViewModel {
    public final AppCache appCache;

    public ScreenSecuritySettingsVM(SavedStateHandle savedStateHandle, AppCache appCache) {
        super();
        this.appCache = appCache;
    }
}
