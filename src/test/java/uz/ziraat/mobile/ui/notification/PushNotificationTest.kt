/*
 * Runs the messaging service directly, without the app's launcher, over a session store on the
 * "app_cache" preferences. Each service() call makes a fresh service wired to
 * AppNotificationChannels over that same store. The test flips the notifications switch in the
 * store between pushes and checks what the shadow NotificationManager has posted. It then hands
 * the service a new token and reads it back from the store.
 */
package uz.ziraat.mobile.ui.notification

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import app.account.details.SharedSessionSettings
import app.notification.AppNotificationChannels
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import uz.ziraat.mobile.R
import uz.ziraat.mobile.firebase.FirebaseService

/**
 * Jobs 75 and 78: a push is shown as a notification only while notifications are switched on; a
 * new FCM token is kept for the X-FCM-Token header.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushNotificationTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * This one store object goes to every service() through AppNotificationChannels, so a switch
     * set here takes effect on the next push.
     */
    private val appCache = SharedSessionSettings(context.getSharedPreferences("app_cache", Context.MODE_PRIVATE))

    /**
     * Created with its constructor rather than Robolectric's controller, so its notification
     * manager is assigned by hand.
     */
    private fun service() = FirebaseService().apply {
        notificationManager = AppNotificationChannels(context, appCache)
    }

    private fun push(title: String) = RemoteMessage(Bundle().apply {
        putString("title", title)
        putString("body", "Your card was topped up")
    })

    @Test
    fun pushIsShownOnlyWhileNotificationsAreOnAndTheTokenIsKept() {
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val sound = Uri.parse("android.resource://${context.packageName}/${R.raw.drum_notification}")
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, sound), ShadowMediaPlayer.MediaInfo(100, 0))
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))

        appCache.setNotificationEnabled(false)
        service().onMessageReceived(push("Off"))
        // With notifications switched off, the "Off" push posts nothing.
        assertEquals(0, manager.allNotifications.size)

        appCache.setNotificationEnabled(true)
        service().onMessageReceived(push("Top-up"))
        // Only the second push is listed: the earlier "Off" push left no notification behind.
        assertEquals(listOf("Top-up"), manager.allNotifications.map { shadowOf(it).contentTitle.toString() })

        service().onNewToken("fcm-token-1")
        // The service stores the new token in the same store, where getFcmToken reads it back.
        assertEquals("fcm-token-1", appCache.getFcmToken())
    }
}
