/*
 * Screen model whose single action passes the user's on/off choice for notifications straight to
 * the account cache. Of its constructor arguments, only that cache is kept.
 */
package uz.ziraat.mobile.ui.notification.main;

import androidx.lifecycle.SavedStateHandle;

import app.account.details.AccountDetails;
import app.notification.AppNotificationChannels;
import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.broadcast.SmsLiveData;

public final class NotificationSettingsScreenVM extends BaseViewModel {
    public final void setNotificationsEnabled(boolean enabled) {
        appCache.setNotificationEnabled(enabled);
    }
    public final AccountDetails appCache;

    /**
     * The SMS live data and notification channels are accepted but not stored. Only appCache and
     * savedStateHandle are checked for null.
     */
    public NotificationSettingsScreenVM(SmsLiveData smsLiveData, AccountDetails appCache, AppNotificationChannels appNotificationChannels, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(appCache, "appCache");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.appCache = appCache;
    }
}
