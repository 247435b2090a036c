/*
 * Injection entry point that the notification fragment casts its component to.
 */
package app.notification.navigation;

import uz.ziraat.mobile.ui.notification.NotificationScreen;

public interface NotificationScreenInjector {
    void injectNotificationScreen(NotificationScreen notificationScreen);
}
