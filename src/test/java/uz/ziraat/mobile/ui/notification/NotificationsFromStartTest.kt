package uz.ziraat.mobile.ui.notification

import android.app.NotificationManager
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.firebase.FirebaseService

/**
 * Jobs 75-77 from the app's start: a push that Android hands to the app's FCM service is shown as
 * a notification; after logging in, the main screen's user image opens the bank's notifications,
 * newest first, and a row opens that notification's full text.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsFromStartTest {

    private val app = AppLauncher().start()

    @After
    fun tearDown() = app.stop()

    /** The screen the app navigated to, once its view is in place. */
    private fun open(id: Int) {
        app.awaitScreen(id)
        app.idle()
    }

    @Test
    fun aPushIsShownAsANotification() {
        val context = RuntimeEnvironment.getApplication()
        // On newer API levels posting needs this runtime permission; without it nothing would
        // appear in the shadow manager.
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val sound = Uri.parse("android.resource://${context.packageName}/${R.raw.drum_notification}")
        // The shadow media player must know the sound's URI before it can play it; here it is
        // registered with a 100 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context, sound), ShadowMediaPlayer.MediaInfo(100, 0))

        // Built through Robolectric's controller so the service's onCreate runs before a message
        // arrives.
        val service = Robolectric.buildService(FirebaseService::class.java).create().get()
        // The title set in this bundle is what the assertion below expects as the notification's
        // content title.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Top-up")
            putString("body", "Your card was topped up")
        }))
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Top-up"), shown.map { shadowOf(it).contentTitle.toString() })
    }

    /**
     * The non-null assertion throws if that position is not laid out yet, so callers wait for the
     * row first.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun theListShowsTheBanksNotificationsAndARowOpensOne() {
        app.logIn()
        // Skips the prompt shown right after logging in, before the main screen is reached.
        app.click(R.id.skip)
        open(R.id.mainScreen)
        app.click(R.id.userImage)
        open(R.id.notificationScreen)
        // The list screen is headed with the same string as the notification channel's name.
        app.usable(app.findText(app.activity.getString(R.string.notification_channel_name))!!)
        val list = app.activity.findViewById<RecyclerView>(R.id.recyclerNotification)
        // Position 2 being bound means all three rows read below are laid out.
        app.await("notifications") { list.findViewHolderForAdapterPosition(2) != null }
        assertEquals(listOf("Cashback", "Service hours", "New deposit"),
            (0..2).map { row(list, it).findViewById<TextView>(R.id.textNameNotification).text.toString() })

        // Row 2, "New deposit", is the oldest notification; its full text is checked on the next
        // screen.
        app.usable(row(list, 2)).performClick()
        open(R.id.singleNotificationScreen)
        val text = app.activity.findViewById<TextView>(R.id.textInfo)
        app.await("notification text") { text.text.isNotEmpty() }
        assertEquals("Open the Savings 12 deposit online and earn 20% a year.", text.text.toString())
        // The page is headed as the list is.
        app.usable(app.findText(app.activity.getString(R.string.notification_channel_name))!!)
    }
}
