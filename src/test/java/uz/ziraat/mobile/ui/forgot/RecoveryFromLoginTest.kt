package uz.ziraat.mobile.ui.forgot

import android.content.Context
import android.view.View
import app.account.details.SharedSessionSettings
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import uz.ziraat.mobile.ui.cards.assertTopToBottom
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher

/**
 * Job 7 from the login screen: "Forgot password" opens the four-step recovery (identity with the
 * captcha, card, SMS code, new password); the bank then keeps the new password and the app
 * returns to login. A captcha answer that isn't the one drawn is refused with the bank's message.
 */
@RunWith(RobolectricTestRunner::class)
class RecoveryFromLoginTest {

    private val app = AppLauncher().start().openLogin()

    @After
    fun tearDown() = app.stop()

    /** The pager's page at [index] (ViewPager2 tags them "f" + position). */
    private fun page(index: Int): View = app.screen.childFragmentManager.findFragmentByTag("f$index")!!.requireView()

    private fun session() =
        SharedSessionSettings(RuntimeEnvironment.getApplication().getSharedPreferences("app_cache", Context.MODE_PRIVATE))

    /** Opens the recovery once the login screen's captcha is in, and waits for the recovery's own. */
    private fun openRecovery() {
        val next = app.activity.findViewById<View>(R.id.actionNext)
        app.await("login captcha") { next.isEnabled }
        // Each captcha's token is kept in the session store; the recovery's replaces the login's.
        val loginToken = session().authToken
        app.click(R.id.textForgotPassword)
        app.awaitScreen(R.id.forgotPasswordScreen)
        app.await("recovery captcha") { session().authToken != loginToken }
    }

    /** Types into the page's field as a user does: a shown field whose hint says what goes in. */
    private fun View.type(id: Int, text: String) = (app.usable(findViewById<View>(id).also { field -> app.await("the page with its field") { field.isShown } }) as EditText).let {
        assertFalse(it.hint.isNullOrBlank())
        it.setText(text)
    }

    private fun View.tap(id: Int) = app.usable(findViewById(id)).performClick()

    private fun identity(captcha: String) = with(page(0)) {
        type(R.id.inputPinfl, "31203865430021")
        type(R.id.inputPhoneCode, "+998")
        type(R.id.inputPhone, "901234567")
        type(R.id.inputSecurityCode, captcha)
        // Each step's Next comes after its fields.
        app.assertTopToBottom(findViewById(R.id.inputPinfl), findViewById(R.id.inputPhone), findViewById(R.id.inputSecurityCode), findViewById(R.id.actionNext))
        tap(R.id.actionNext)
    }

    @Test
    fun fourStepsSetTheNewPassword() {
        openRecovery()
        identity(app.server.lastCaptcha()!!)
        app.await("card step") { app.screen.view!!.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem == 1 }
        app.idle()
        with(page(1)) {
            // No spinner before Next is tapped.
            assertFalse(findViewById<View>(R.id.progress_time).isShown)
            type(R.id.inputCard, "8600490000001234")
            type(R.id.inputDate, "0328")
            app.assertTopToBottom(findViewById(R.id.inputCard), findViewById(R.id.inputDate), findViewById(R.id.actionNext))
            tap(R.id.actionNext)
        }
        app.await("SMS step") { app.server.lastSmsCode() != null }
        app.await("SMS page") { runCatching { page(2) }.isSuccess }
        with(page(2)) {
            // The bank's word on where the code went shows on this page, the eye beside the field;
            // no blank lines, no step marks without words.
            app.await("the bank's message") { findViewById<android.widget.TextView>(R.id.textViewInfo).let { it.isShown && it.text.isNotEmpty() } }
            app.usable(findViewById(R.id.textViewInfo)); app.usable(findViewById(R.id.eyeAction))
            assertFalse(listOf(R.id.nextButton, R.id.messageText).any { findViewById<View>(it).isShown })
            // Top to bottom: the bank's words, the code field, the countdown (a small ring, named beside it), Next.
            app.usable(findViewById(R.id.timeText)); assertTrue(findViewById<View>(R.id.circularProgressBar).let { it.isShown && it.width in 1 until width / 2 })
            app.assertTopToBottom(*listOf(R.id.textViewInfo, R.id.inputSmsCode, R.id.circularProgressBar, R.id.actionNext).map { findViewById<View>(it) }.toTypedArray())
            assertFalse(app.screen.requireView().findViewById<View>(R.id.step1).isShown)
            // Once the minute is up, Next sends a new code, and says so in the app's language.
            app.idle(61)
            tap(R.id.actionNext)
            app.await("new code") { ShadowToast.getTextOfLatestToast() == app.activity.getString(R.string.dialogs_sms_sent) }
            app.idle(2)
            type(R.id.inputSmsCode, app.server.lastSmsCode())
            tap(R.id.actionNext)
        }
        app.await("password page") { app.screen.view!!.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem == 3 }
        app.idle()
        with(page(3)) {
            // The rules link has its word; the new password is hidden as typed, with an eye to show it.
            app.usable(findViewById(R.id.instructions)); app.usable(findViewById(R.id.showHide1))
            type(R.id.newPass, "New-Secret-27")
            assertTrue(findViewById<EditText>(R.id.newPass).transformationMethod is android.text.method.PasswordTransformationMethod)
            type(R.id.repeatPass, "New-Secret-27")
            tap(R.id.checkBoxPas)
            app.idle()
            // Ticking the offer opens it in a sheet, whose Close dismisses it.
            val sheet = ShadowDialog.getLatestDialog()
            app.usable(sheet.findViewById(R.id.exitSearchDialog)).performClick()
            app.idle()
            assertFalse(sheet.isShowing)
            app.assertTopToBottom(findViewById(R.id.newPass), findViewById(R.id.repeatPass), findViewById(R.id.instructions), findViewById(R.id.actionNext))
            tap(R.id.actionNext)
        }
        app.await("the bank's reply") { app.server.password() == "New-Secret-27" }
        // The bank's reply is shown in an info dialog; closing it ends the recovery.
        app.await("the success notice") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.detailDialog) != null }
        ShadowDialog.getLatestDialog().dismiss()
        app.awaitScreen(R.id.loginScreen)
    }

    @Test
    fun aWrongCaptchaIsRefusedWithTheBanksMessage() {
        openRecovery()
        identity("not-the-captcha")
        app.await("the bank's reply") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong captcha", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.forgotPasswordScreen, app.destination())
    }
}
