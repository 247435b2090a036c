package uz.ziraat.mobile.ui.login

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.cards.find
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.ui.cards.findView
import uz.ziraat.mobile.ui.cards.type
import uz.ziraat.mobile.ui.cards.assertTopToBottom
import uz.ziraat.mobile.base.MainActivity

/**
 * Jobs 5 and 6 from the app's start: welcome, Login, the bank's credentials (encrypted with the
 * captcha's key) lead to the SMS-code screen, and the code the stand-in sent leads on to the
 * quick-unlock setup. A returning user with no quick unlock is asked, at the app's next start, for
 * the password only.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFromStartTest {

    private val app = AppLauncher().start().openLogin()

    @After
    fun tearDown() = app.stop()

    @Test
    // A phone's height, so that the SMS-code screen's rows are all laid out.
    @Config(qualifiers = "h640dp")
    fun bankCredentialsOpenTheSmsCodeScreen() {
        // The captcha, with the key the password is encrypted with, loads when the screen resumes.
        val next = app.activity.findViewById<android.view.View>(R.id.actionNext)
        app.await("captcha") { next.isEnabled }
        // The switch that keeps the number for the next login says so.
        org.junit.Assert.assertEquals(app.activity.getString(R.string.rev1_remember_me), app.activity.findViewById<android.widget.TextView>(R.id.switchButton).text.toString())
        // The screen is headed; so is the SMS-code screen, whose heading stands at its top.
        app.usable(app.findText(app.activity.getString(R.string.btn_login))!!)
        app.type(R.id.inputSmsCode, app.server.username())
        app.type(R.id.inputPassword, app.server.password())
        // The number, the password, the remember switch, then Next; Forgot password last.
        app.assertTopToBottom(app.find(R.id.inputSmsCode), app.find(R.id.inputPassword), app.find(R.id.switchButton), next, app.find(R.id.textForgotPassword))
        app.click(R.id.actionNext)
        app.awaitScreen(R.id.confirmScreen)
        // The customer's name and the bank's words, the code, the countdown under its name (one ring), Next last.
        app.assertTopToBottom(app.find(R.id.fioTextView), app.find(R.id.inputSmsCode), app.find(R.id.timeLabel), app.find(R.id.circularProgressBar), app.find(R.id.timeText), app.find(R.id.actionNext))
        org.junit.Assert.assertFalse(app.activity.findViewById<android.view.View>(R.id.timerProgress).isShown)
        listOf(R.id.timeText, R.id.messageText, R.id.fioTextView, R.id.clock).forEach { app.usable(app.find(it)) }
        app.usable(app.findText(app.activity.getString(R.string.signin_hint_sms))!!)
        org.junit.Assert.assertEquals(0, app.find<android.view.View>(R.id.imageLogo).top)
        // The countdown's digits.
        app.idle(2)
        org.junit.Assert.assertTrue(app.find<android.widget.TextView>(R.id.timeText).text.matches(Regex("00:5\\d")))
    }

    @Test
    fun theSmsCodeLeadsOnToTheQuickUnlockSetup() {
        app.logIn()
        // Back does not return to the SMS code just spent.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        org.junit.Assert.assertNotEquals(R.id.confirmScreen, app.destination())
    }

    @Test
    fun aReturningUserSignsInWithThePasswordOnly() {
        app.logIn()
        app.click(R.id.skip)
        app.awaitScreen(R.id.mainScreen)
        app.controller.pause().stop().destroy()
        app.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.idle(4)
        app.awaitScreen(R.id.loginProfileScreen)
        app.idle()
        // No back arrow, which would do nothing here (job 9).
        org.junit.Assert.assertFalse(app.activity.findViewById<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.toolbarLogin).leftImageView.isShown)
        app.usable(app.findText(app.activity.getString(R.string.btn_login))!!)
        val next = app.activity.findViewById<android.view.View>(R.id.actionNext)
        app.await("captcha") { next.isEnabled }
        app.type(R.id.inputPassword, app.server.password())
        // The password, then Next, then Forgot password.
        app.assertTopToBottom(app.find(R.id.inputPassword), next, app.find(R.id.textForgotPassword))
        app.click(R.id.actionNext)
        app.awaitScreen(R.id.confirmScreen)
        app.type(R.id.inputSmsCode, app.server.lastSmsCode())
        app.click(R.id.actionNext)
        app.awaitScreen(R.id.securitySettingsScreen)
    }

    @Test
    fun aWrongPasswordStaysOnTheLoginScreen() {
        val next = app.activity.findViewById<android.view.View>(R.id.actionNext)
        app.await("captcha") { next.isEnabled }
        app.type(R.id.inputSmsCode, app.server.username())
        app.type(R.id.inputPassword, "wrong-password")
        app.click(R.id.actionNext)
        // The refusal reloads the captcha; the app does not move on.
        app.await("refusal") { next.isEnabled }
        // The refusal's words, then its Close.
        app.await("the refusal's words") { app.findView(R.id.textInfo) != null }
        app.assertTopToBottom(app.find(R.id.textInfo), app.find(R.id.btn_close))
        org.junit.Assert.assertEquals(R.id.loginScreen, app.destination())
    }

    @Test
    fun aTooShortNumberKeepsItsHintAndStaysOnTheLoginScreen() {
        val next = app.activity.findViewById<android.view.View>(R.id.actionNext)
        app.await("captcha") { next.isEnabled }
        // Nine digits, too few for the number, with the right password: the number's hint shows.
        app.type(R.id.inputSmsCode, app.server.username().take(9))
        app.type(R.id.inputPassword, app.server.password())
        app.click(R.id.actionNext)
        app.usable(app.find(R.id.groupPhoneNumber))
        org.junit.Assert.assertEquals(R.id.loginScreen, app.destination())
    }
}
