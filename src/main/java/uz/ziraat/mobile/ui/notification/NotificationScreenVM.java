/*
 * Screen model that holds the account cache and the notification use case, and turns a back click
 * into the inherited back() navigation.
 */
package uz.ziraat.mobile.ui.notification;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.paging.PagedList;

import app.account.details.AccountDetails;
import app.viewmodel.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.notification.model.NotificationItem;
import uz.ziraat.mobile.usecase.notification.NotificationUseCase;
import uz.ziraat.mobile.usecase.notification.NotificationUseCaseImpl;

public final class NotificationScreenVM extends BaseViewModel {
    public final void onBackClick() {
        back();
    }
    public final AccountDetails appCache;
    public LiveData<PagedList<NotificationItem>> notifications;
    public final NotificationUseCase notificationUseCase;

    /**
     * Throws if appCache or savedStateHandle is null. The use case is stored without a check, and
     * savedStateHandle is checked but not kept.
     */
    public NotificationScreenVM(AccountDetails appCache, NotificationUseCaseImpl notificationUseCaseImpl, SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(appCache, "appCache");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.appCache = appCache;
        this.notificationUseCase = notificationUseCaseImpl;
    }

}
