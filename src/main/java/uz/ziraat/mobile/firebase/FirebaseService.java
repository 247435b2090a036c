/*
 * Handles incoming Firebase push messages and either forwards them to the HCE SDK or raises an app
 * notification. If the data map holds a "torvino" value starting with D8WLT or VTS, that value
 * goes to HCEAPI.processPushNotification. Messages without that key get an app notification, but
 * only when the session store reports notifications enabled. That notification plays a bundled
 * sound, shows the title and body fields, and on tap opens MainActivity on top of its declared
 * parent activities. New FCM tokens are written to the same store.
 */
package uz.ziraat.mobile.firebase;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import app.notification.AppNotificationChannels;
import app.notification.NotificationChannelProvider;

import com.d8corporation.hce.HCEAPI;
import com.google.firebase.messaging.RemoteMessage;

import androidx.core.app.NavUtils;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import kotlin.Unit;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.random.Random;

import messaging.HiltFirebaseService;

import kotlin.jvm.internal.Intrinsics;

import androidx.collection.ArrayMap;
import logging.LogRouter;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.MainActivity;


public final class FirebaseService extends HiltFirebaseService {
    /**
     * Both injected fields are read directly, and an unfilled one raises Kotlin's
     * uninitialized-property exception at the point of use.
     */
    @Inject
    public NotificationChannelProvider notificationManager;
    @Inject
    public HCEAPI hce;

    public FirebaseService() {
        super();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogRouter.forwarder.debug("eee: onMessageReceived " + ((ArrayMap) remoteMessage.getData()).getOrDefault("torvino", null));
        String string = (String) ((ArrayMap) remoteMessage.getData()).getOrDefault("torvino", null);
        Unit handled = null;
        // Any non-null "torvino" value counts as handled, even an empty or unmatched one. That
        // suppresses the app notification below.
        if (string != null) {
            LogRouter.forwarder.debug("eee: torvino " + string);
            if (string.length() > 0) {
                // For example, "VTSabc" is passed to the SDK, while "XYZ" is dropped without
                // further work.
                if (string.startsWith("D8WLT") || string.startsWith("VTS")) {
                    final HCEAPI hce = this.hce;
                    if (hce != null) {
                        hce.processPushNotification(string);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("hce");
                        throw null;
                    }
                }
            }
            handled = Unit.INSTANCE;
        }
        if (handled == null) {
            final NotificationChannelProvider provider = notificationManager;
            if (provider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                throw null;
            }
            final String title = (String) ((ArrayMap) remoteMessage.getData()).getOrDefault("title", null);
            final String s = (String) ((ArrayMap) remoteMessage.getData()).getOrDefault("body", null);
            // This cast assumes the injected provider is an AppNotificationChannels; any other
            // implementation fails here with a ClassCastException.
            final AppNotificationChannels appNotificationChannels = (AppNotificationChannels) provider;
            if (appNotificationChannels.appCache.isNotificationsEnabled()) {
                final Intent intent = new Intent(appNotificationChannels.context, MainActivity.class);
                final Context context = appNotificationChannels.context;
                final ArrayList intents = new ArrayList();
                ComponentName component = intent.getComponent();
                if (component == null) {
                    component = intent.resolveActivity(context.getPackageManager());
                }
                if (component != null) {
                    final int size = intents.size();
                    try {
                        // Walk up the declared parent activities to build the back stack
                        while (true) {
                            final Intent parentIntent = NavUtils.getParentActivityIntent(context, component);
                            if (parentIntent == null) {
                                break;
                            }
                            // Each parent is inserted at the same index (0 for this fresh list),
                            // which pushes earlier entries to the right. A chain MainActivity → P
                            // → G therefore ends as [G, P, MainActivity], root first.
                            intents.add(size, parentIntent);
                            component = parentIntent.getComponent();
                        }
                    } catch (final PackageManager.NameNotFoundException ex) {
                        Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                        throw new IllegalArgumentException(ex);
                    }
                }
                intents.add(intent);
                if (intents.isEmpty()) {
                    throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
                }
                final Intent[] intentArray = (Intent[]) intents.toArray(new Intent[0]);
                // Only the root intent gets the extra flags, as TaskStackBuilder does, so the
                // stack is launched from that root.
                intentArray[0] = new Intent(intentArray[0]).addFlags(268484608);
                // Every notification uses request code 0 for its PendingIntent.
                final PendingIntent activities = PendingIntent.getActivities(context, 0, intentArray, 134217728 | PendingIntent.FLAG_IMMUTABLE, null);
                final Uri parse = Uri.parse("android.resource://" + appNotificationChannels.context.getPackageName() + "/" + R.raw.drum_notification);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(\"android.resource:\u2026 R.raw.drum_notification)");
                // The sound is played here by its own MediaPlayer, apart from the notification,
                // and the player releases itself when playback completes.
                final MediaPlayer player = MediaPlayer.create(appNotificationChannels.context, parse);
                player.setOnCompletionListener(mp -> mp.release());
                player.start();
                String string2 = appNotificationChannels.context.getString(R.string.notification_channel_id);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026.notification_channel_id)");
                final NotificationCompat.Builder builder = new NotificationCompat.Builder(appNotificationChannels.context, string2);
                builder.setPriority(0);
                builder.setContentIntent(activities);
                builder.setContentTitle(title);
                builder.setVisibility(1);
                builder.setContentText(s);
                builder.setAutoCancel(true);
                builder.setSmallIcon(R.drawable.logo_notification);
                final Context context2 = appNotificationChannels.context;
                final NotificationManagerCompat from = NotificationManagerCompat.from(context2);
                // A result of 0 is PERMISSION_GRANTED. Without that permission the sound has still
                // played, but nothing is posted.
                final int checkSelfPermission = ContextCompat.checkSelfPermission(appNotificationChannels.context, "android.permission.POST_NOTIFICATIONS");
                if (checkSelfPermission == 0) {
                    // A random id keeps successive notifications from replacing one another,
                    // unless two ids happen to collide.
                    final int notificationId = Random.Default.nextInt();
                    final Notification notification = builder.build();
                    // NotificationManagerCompat posts it, through its side channel where the extras ask for one.
                    from.notify(notificationId, notification);
                }
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        // Kotlin's null check throws at once if Firebase ever passes a null token.
        Intrinsics.checkNotNullParameter(token, "token");
        // Kept in the session store, which sends it as X-FCM-Token with every request.
        ((AppNotificationChannels) notificationManager).appCache.setName(token);
    }
}
