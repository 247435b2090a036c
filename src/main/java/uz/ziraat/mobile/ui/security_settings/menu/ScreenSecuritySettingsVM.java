/*
 * View model whose only state is the AccountDetails passed to its constructor, exposed as the
 * public field appCache.
 */
package uz.ziraat.mobile.ui.security_settings.menu;

import androidx.lifecycle.SavedStateHandle;

import app.account.details.AccountDetails;
import app.viewmodel.BaseViewModel;

public final class ScreenSecuritySettingsVM extends BaseViewModel {
    public final AccountDetails appCache;

    public ScreenSecuritySettingsVM(SavedStateHandle savedStateHandle, AccountDetails appCache) {
        super();
        this.appCache = appCache;
    }
}
