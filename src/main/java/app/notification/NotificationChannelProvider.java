package app.notification;

/**
 * What the app's DI hands the push service to post notifications with; AppNotificationChannels
 * is the implementation (it sets up the channel and holds the context and session store).
 */
public interface NotificationChannelProvider {
}
