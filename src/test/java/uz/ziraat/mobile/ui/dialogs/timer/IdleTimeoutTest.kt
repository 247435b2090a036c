package uz.ziraat.mobile.ui.dialogs.timer

import android.content.Context
import android.view.View
import app.account.details.SharedSessionSettings
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher

/**
 * Job 10 after a stand-in login: four idle minutes on the main screen open the timer dialog, and
 * its Logout closes it, ends the session and returns to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class IdleTimeoutTest {

    private val app = AppLauncher().start().logIn()

    @After
    fun tearDown() = app.stop()

    private fun timerDialogs() = app.activity.supportFragmentManager.fragments.filterIsInstance<TimerDialog>()

    @Test
    fun idleMinutesOpenTheTimerDialogWhoseLogoutEndsTheSession() {
        app.click(R.id.skip)
        app.awaitScreen(R.id.mainScreen)
        app.idle(5 * 60)
        timerDialogs().single().requireView().findViewById<View>(R.id.actionLogout).performClick()
        app.awaitScreen(R.id.loginScreen)
        app.idle()
        assertTrue(timerDialogs().isEmpty())
        val session = SharedSessionSettings(RuntimeEnvironment.getApplication().getSharedPreferences("app_cache", Context.MODE_PRIVATE))
        app.await("session cleared") { session.token == null }
    }
}
