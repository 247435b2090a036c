package uz.ziraat.mobile.ui.dialogs.timer

import android.view.View
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher

/**
 * Job 10 after a stand-in login: four idle minutes on the main screen open the timer dialog, and
 * its Logout returns to the login screen.
 */
@RunWith(RobolectricTestRunner::class)
class IdleTimeoutTest {

    private val app = AppLauncher().start().logIn()

    @After
    fun tearDown() = app.stop()

    @Test
    fun idleMinutesOpenTheTimerDialogWhoseLogoutEndsTheSession() {
        app.click(R.id.skip)
        app.awaitScreen(R.id.mainScreen)
        app.idle(5 * 60)
        val dialog = app.activity.supportFragmentManager.fragments.filterIsInstance<TimerDialog>().single()
        dialog.requireView().findViewById<View>(R.id.actionLogout).performClick()
        app.awaitScreen(R.id.loginScreen)
    }
}
