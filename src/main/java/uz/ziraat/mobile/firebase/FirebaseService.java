package uz.ziraat.mobile.firebase;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;

import app.notification.AppNotificationChannels;
import app.notification.NotificationChannelProvider;

import com.d8corporation.hce.HCEAPI;
import com.google.firebase.messaging.RemoteMessage;

import d0.d0_2;
import d0.n0_2;
import d0.u_2;

import kotlin.Unit;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.random.Random;

import messaging.HiltFirebaseService;

import kotlin.jvm.internal.Intrinsics;

import r.h_2;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.MainActivity;

import vd.j_2;

public final class FirebaseService extends HiltFirebaseService {
    @Inject
    public NotificationChannelProvider notificationManager;
    @Inject
    public HCEAPI hce;

    public FirebaseService() {
        super();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        wf.a_2.a.a("eee: onMessageReceived " + ((h_2) remoteMessage.y()).getOrDefault("torvino", null));
        String string = (String) ((h_2) remoteMessage.y()).getOrDefault("torvino", null);
        Unit handled = null;
        // Any non-null "torvino" value counts as handled, even an empty or unmatched one. That
        // suppresses the app notification below.
        if (string != null) {
            wf.a_2.a.a("eee: torvino " + string);
            if (string.length() > 0) {
                // Only values that j_2.e0 matches against the "D8WLT" or "VTS" markers reach the
                // HCE API.
                if (j_2.e0(string, "D8WLT") || j_2.e0(string, "VTS")) {
                    final HCEAPI hce = this.hce;
                    // hce must be injected before a message arrives; otherwise this path throws.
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
            final String title = (String) ((h_2) remoteMessage.y()).getOrDefault("title", null);
            final String s = (String) ((h_2) remoteMessage.y()).getOrDefault("body", null);
            final AppNotificationChannels appNotificationChannels = (AppNotificationChannels) provider;
            // With notifications turned off in appCache, nothing is built, played or posted.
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
                            final Intent parentIntent = d0.n_2.b(context, component);
                            if (parentIntent == null) {
                                break;
                            }
                            // Each parent is inserted at the starting index, ahead of the children
                            // found earlier. The list ends root-first, with the target intent
                            // appended last.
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
                // Flags go only on a copy of the first (root) intent. The other intents keep their
                // own flags.
                intentArray[0] = new Intent(intentArray[0]).addFlags(268484608);
                final PendingIntent activities = n0_2.a_2.a(context, 0, intentArray, 134217728, null);
                final Uri parse = Uri.parse("android.resource://" + appNotificationChannels.context.getPackageName() + "/" + R.raw.drum_notification);
                Intrinsics.checkNotNullExpressionValue(parse, "parse(\"android.resource:\u2026 R.raw.drum_notification)");
                // The sound plays as soon as notifications are enabled, before and regardless of
                // the permission check below.
                MediaPlayer.create(appNotificationChannels.context, parse).start();
                String string2 = appNotificationChannels.context.getString(R.string.notification_channel_id);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026.notification_channel_id)");
                final u_2 builder = new u_2(appNotificationChannels.context, string2);
                builder.j = 0;
                builder.g = activities;
                builder.e = u_2.b(title);
                builder.p = 1;
                builder.f = u_2.b(s);
                builder.c(true);
                builder.s.icon = R.drawable.logo_notification;
                final Context context2 = appNotificationChannels.context;
                final d0_2 from = new d0_2(context2);
                final int checkSelfPermission = e0.a_2.a(appNotificationChannels.context, "android.permission.POST_NOTIFICATIONS");
                // Only a result of 0 posts anything. Any other result drops the notification
                // silently.
                if (checkSelfPermission == 0) {
                    // A random id makes each message a separate notification. Only an id collision
                    // replaces an existing one.
                    final int notificationId = Random.a.a();
                    final Notification notification = builder.a();
                    final BaseBundle extras = notification.extras;
                    final boolean useSideChannel = extras != null && extras.getBoolean("android.support.useSideChannel");
                    // Side-channel notifications go to a shared handler, created once under the
                    // d0_2.e_4 lock. Any local notification with the same id is cancelled.
                    if (useSideChannel) {
                        final d0_2.c_2 task = new d0_2.c_2(context2.getPackageName(), notificationId, notification);
                        synchronized (d0_2.e_4) {
                            if (d0_2.f == null) {
                                d0_2.f = new d0_2.e_2(context2.getApplicationContext());
                            }
                            d0_2.f.b_4.obtainMessage(0, task).sendToTarget();
                        }
                        from.a.cancel(null, notificationId);
                    }
                    else {
                        from.a.notify(null, notificationId, notification);
                    }
                }
            }
        }
    }

    @Override
    public void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
    }
}
