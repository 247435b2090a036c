package uz.ziraat.mobile.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.account.details.SharedSessionSettings
import bankserver.BankServer
import java.io.File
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
import org.robolectric.annotation.GraphicsMode
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.MainActivity

/**
 * The app started as Android starts it (App, then MainActivity) against the bank stand-in on
 * loopback: the splash hands a fresh install to the welcome screen, whose Login button opens the
 * login screen. Run alone, it prints the texts of the screen it reached and saves a screenshot of
 * it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    private val server = BankServer()
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        server.start(0)
        val context = RuntimeEnvironment.getApplication()
        // The app's session store keeps the server address; every request goes there.
        SharedSessionSettings(context.getSharedPreferences("app_cache", Context.MODE_PRIVATE))
            .setBaseUrl(server.baseUrl())
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        server.stop()
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun currentDestination(): Int? {
        val host = controller.get().supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        return host.navController.currentDestination?.id
    }

    @Test
    fun freshInstallGoesFromSplashToWelcome() {
        assertEquals(R.id.splashScreen, currentDestination())
        idle(4)
        assertEquals(R.id.welcomeScreen, currentDestination())
        report()
    }

    @Test
    fun welcomeLoginButtonOpensTheLoginScreen() {
        idle(4)
        controller.get().findViewById<View>(R.id.actionNext).performClick()
        idle(1)
        assertEquals(R.id.loginScreen, currentDestination())
    }

    @Test
    fun loginWithoutPasswordIsRefusedOnTheScreen() {
        idle(4)
        controller.get().findViewById<View>(R.id.actionNext).performClick()
        idle(1)
        val activity = controller.get()
        activity.findViewById<EditText>(R.id.inputSmsCode).setText("998901234567")
        activity.findViewById<View>(R.id.actionNext).performClick()
        idle(1)
        // The password group is shown with its message and the app stays on the login screen.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.groupPassword).visibility)
        assertEquals(R.id.loginScreen, currentDestination())
    }

    /** Prints the texts the screen shows and saves what it draws. */
    private fun report() {
        val root = controller.get().window.decorView
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view is TextView && view.isShown && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(root)
        println("Screen texts: $texts")
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
