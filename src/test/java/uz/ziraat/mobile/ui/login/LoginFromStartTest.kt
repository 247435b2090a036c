package uz.ziraat.mobile.ui.login

import android.widget.EditText
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher

/**
 * Job 5 from the app's start: welcome, Login, then the bank's credentials (encrypted with the
 * captcha's key) against the stand-in lead to the SMS-code screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFromStartTest {

    private val app = AppLauncher().start().openLogin()

    @After
    fun tearDown() = app.stop()

    @Test
    fun bankCredentialsOpenTheSmsCodeScreen() {
        // The captcha, with the key the password is encrypted with, loads when the screen resumes.
        val next = app.activity.findViewById<android.view.View>(R.id.actionNext)
        app.await("captcha") { next.isEnabled }
        app.activity.findViewById<EditText>(R.id.inputSmsCode).setText(app.server.username())
        app.activity.findViewById<EditText>(R.id.inputPassword).setText(app.server.password())
        next.performClick()
        app.awaitScreen(R.id.confirmScreen)
    }
}
