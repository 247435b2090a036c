package uz.ziraat.mobile.ui.dialogs.timer

import android.content.Context
import android.view.View
import app.account.details.SharedSessionSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import uz.ziraat.mobile.ui.cards.assertTopToBottom
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher

/**
 * Job 10 after a stand-in login: four idle minutes on the main screen open the timer dialog; Reset
 * keeps the session and the next idle period opens it again; the end of its countdown logs out,
 * ends the session at the bank and returns to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class IdleTimeoutTest {

    private val app = AppLauncher().start().logIn()

    @After
    fun tearDown() = app.stop()

    private fun timerDialogs() = app.activity.supportFragmentManager.fragments.filterIsInstance<TimerDialog>()

    @Test
    fun idleMinutesOpenTheTimerDialogWhoseCountdownEndsTheSession() {
        app.click(R.id.skip)
        app.awaitScreen(R.id.mainScreen)
        val token = session().token!!
        app.idle(4 * 60 + 1)
        app.usable(timerDialogs().single().requireView().findViewById(R.id.actionLogout))
        // The countdown (a small ring and its seconds) stands above Logout and Continue.
        with(timerDialogs().single().requireView()) {
            assertTrue(findViewById<View>(R.id.circleTimer).width < width / 2)
            app.assertTopToBottom(findViewById(R.id.circleTimer), findViewById(R.id.timeText), findViewById(R.id.actionLogout), findViewById(R.id.actionReset))
        }
        app.usable(timerDialogs().single().requireView().findViewById(R.id.actionReset)).performClick()
        app.idle()
        assertTrue(timerDialogs().isEmpty())
        app.idle(4 * 60 + 1)
        assertEquals(1, timerDialogs().size)
        app.idle(61)
        app.awaitScreen(R.id.loginScreen)
        assertTrue(timerDialogs().isEmpty())
        app.await("session cleared") { session().token == null }
        assertEquals(401, (URL(app.server.baseUrl() + "v1/users/me/info").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.responseCode)
    }

    private fun session() =
        SharedSessionSettings(RuntimeEnvironment.getApplication().getSharedPreferences("app_cache", Context.MODE_PRIVATE))
}
