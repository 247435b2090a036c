package uz.ziraat.mobile.ui.forgot

import android.view.View
import android.widget.EditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher

/**
 * Job 7 from the login screen: "Forgot password" opens the four-step recovery; its first step,
 * sent with a captcha answer that isn't the one drawn, is refused with the bank's message and the
 * pager stays on that step.
 */
@RunWith(RobolectricTestRunner::class)
class RecoveryFromLoginTest {

    private val app = AppLauncher().start().openLogin()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aWrongCaptchaIsRefusedWithTheBanksMessage() {
        app.click(R.id.textForgotPassword)
        app.awaitScreen(R.id.forgotPasswordScreen)
        val page = app.screen.childFragmentManager.findFragmentByTag("f0")!!.requireView()
        page.findViewById<EditText>(R.id.inputPinfl).setText("31203865430021")
        page.findViewById<EditText>(R.id.inputPhoneCode).setText("+998")
        page.findViewById<EditText>(R.id.inputPhone).setText("901234567")
        page.findViewById<EditText>(R.id.inputSecurityCode).setText("not-the-captcha")
        page.findViewById<View>(R.id.actionNext).performClick()
        app.await("the bank's reply") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Wrong captcha", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.forgotPasswordScreen, app.destination())
    }
}
