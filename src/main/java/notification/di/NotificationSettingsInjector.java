/*
 * Declares the call that injects dependencies into a NotificationSettingsScreen.
 */
package notification.di;

import uz.ziraat.mobile.ui.notification.main.NotificationSettingsScreen;

public interface NotificationSettingsInjector {
  void injectNotificationSettingsScreen(NotificationSettingsScreen notificationSettingsScreen);
}
