package app.notification;

/**
 * What the push service is handed to post its notifications with (AppNotificationChannels).
 */
public interface NotificationChannelProvider {
}
