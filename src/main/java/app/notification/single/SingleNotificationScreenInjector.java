/*
 * Component contract that BaseSingleNotificationScreen uses to inject a SingleNotificationScreen
 * on its first attach.
 */
package app.notification.single;

import uz.ziraat.mobile.ui.notification.single_notification.SingleNotificationScreen;

public interface SingleNotificationScreenInjector {
  void injectSingleNotificationScreen(SingleNotificationScreen singleNotificationScreen);
}
