package uz.ziraat.mobile.ui.security_settings

import android.content.Context
import app.account.details.SharedSessionSettings
import java.math.BigInteger
import java.security.MessageDigest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uz.ziraat.core.PassType
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.security_settings.pin.SecurityPinCodeScreen

/**
 * Job 8 after logging in through the stand-in: the quick-unlock menu's PIN entry takes a 4-digit
 * PIN twice and keeps its MD5 with the PIN pass type; two different PINs keep nothing.
 */
@RunWith(RobolectricTestRunner::class)
class QuickUnlockSetupTest {

    private val app = AppLauncher().start().logIn()

    @After
    fun tearDown() = app.stop()

    private fun session() =
        SharedSessionSettings(RuntimeEnvironment.getApplication().getSharedPreferences("app_cache", Context.MODE_PRIVATE))

    private fun md5(text: String) =
        String.format("%032x", BigInteger(1, MessageDigest.getInstance("MD5").digest(text.toByteArray())))

    /** The PIN as the keypad hands it to the screen. */
    private fun enterPin(pin: String) {
        (app.screen as SecurityPinCodeScreen).binding.pinView.listener!!.onPinEntered(pin)
        app.idle()
    }

    @Test
    fun thePinEnteredTwiceIsKept() {
        app.click(R.id.pinEditText)
        app.awaitScreen(R.id.pinCodeSecurityScreen)
        enterPin("2580")
        enterPin("2580")
        assertEquals(md5("2580"), session().pin)
        assertEquals(PassType.PIN, session().passType)
    }

    @Test
    fun aDifferentSecondPinIsNotKept() {
        app.click(R.id.pinEditText)
        app.awaitScreen(R.id.pinCodeSecurityScreen)
        enterPin("2580")
        enterPin("1111")
        assertNotEquals(PassType.PIN, session().passType)
    }
}
