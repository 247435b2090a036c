/*
 * Registers the app's notification channel with the system as a side effect of construction, and
 * keeps the context and account cache for the provider interface. On API 26 and above it builds
 * the channel from three string resources and hands it to NotificationManagerCompat; on older
 * devices the constructor only stores its two fields.
 */
package app.notification;

import android.app.NotificationChannel;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import kotlin.jvm.internal.Intrinsics;

import app.account.details.AccountDetails;
import uz.ziraat.mobile.R;

public final class AppNotificationChannels implements NotificationChannelProvider  {
    public final Context context;
    public final AccountDetails appCache;
    
    public AppNotificationChannels(final Context context, final AccountDetails appCache) {
        // A null appCache throws here before either field is set; context is not checked and is
        // first dereferenced only on API 26 and above.
        Intrinsics.checkNotNullParameter(appCache, "appCache");
        this.context = context;
        this.appCache = appCache;
        final int sdkInt = Build.VERSION.SDK_INT;
        final NotificationChannel notificationChannel;
        // Notification channels exist only from API 26, so below that nothing is registered.
        if (sdkInt >= 26) {
            final String string = context.getString(R.string.notification_channel_id);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026.notification_channel_id)");
            final String name = context.getString(R.string.notification_channel_name);
            Intrinsics.checkNotNullExpressionValue(name, "context.getString(R.stri\u2026otification_channel_name)");
            final String description = context.getString(R.string.notification_channel_description);
            Intrinsics.checkNotNullExpressionValue(description, "context.getString(R.stri\u2026tion_channel_description)");
            // Importance 4 is IMPORTANCE_HIGH, and lockscreen visibility 1 is VISIBILITY_PUBLIC,
            // so full content shows on the lock screen.
            notificationChannel = new NotificationChannel(string, name, 4);
            notificationChannel.setDescription(description);
            notificationChannel.setLockscreenVisibility(1);
            final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            if (sdkInt >= 26) {
                // Creating a channel whose id already exists does not add a second one, so
                // building this class more than once leaves a single channel.
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
    }
}
