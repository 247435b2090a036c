package uz.ziraat.mobile.ui.login

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import app.account.details.SharedSessionSettings
import bankserver.BankServer
import com.google.firebase.FirebaseApp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.MainActivity

/**
 * Job 5 from the app's start: welcome, Login, then the bank's credentials (with the captcha's key)
 * against the stand-in lead to the SMS-code screen.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFromStartTest {

    private val server = BankServer()
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        server.start(0)
        SharedSessionSettings(RuntimeEnvironment.getApplication().getSharedPreferences("app_cache", Context.MODE_PRIVATE))
            .setBaseUrl(server.baseUrl())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        controller.get().findViewById<View>(R.id.actionNext).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        server.stop()
        FirebaseApp.clearInstancesForTest()
    }

    private fun destination(): Int? =
        (controller.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .navController.currentDestination?.id

    /** Runs the main looper while the requests go to the stand-in, until the screen changes. */
    private fun awaitDestination(id: Int) {
        val deadline = System.currentTimeMillis() + 10_000
        while (destination() != id && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(id, destination())
    }

    @Test
    fun bankCredentialsOpenTheSmsCodeScreen() {
        assertEquals(R.id.loginScreen, destination())
        // the captcha (with the key the password is encrypted with) is loaded on resume
        val deadline = System.currentTimeMillis() + 10_000
        val next = controller.get().findViewById<View>(R.id.actionNext)
        while (!next.isEnabled && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        controller.get().findViewById<EditText>(R.id.inputSmsCode).setText(server.username())
        controller.get().findViewById<EditText>(R.id.inputPassword).setText(server.password())
        next.performClick()
        awaitDestination(R.id.confirmScreen)
    }
}
