package uz.ziraat.mobile.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.cards.type

/**
 * The app started as Android starts it: the splash hands a fresh install to the welcome screen,
 * whose Login button opens the login screen. Run alone, it prints the texts of the welcome screen
 * and saves a screenshot of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    private val app = AppLauncher().start()

    @After
    fun tearDown() = app.stop()

    @Test
    fun freshInstallGoesFromSplashToWelcome() {
        assertEquals(R.id.splashScreen, app.destination())
        app.idle(4)
        assertEquals(R.id.welcomeScreen, app.destination())
        report()
    }

    @Test
    fun welcomeLoginButtonOpensTheLoginScreen() {
        app.openLogin()
        assertEquals(R.id.loginScreen, app.destination())
    }

    @Test
    fun loginWithoutPasswordIsRefusedOnTheScreen() {
        app.openLogin()
        app.type(R.id.inputSmsCode, "998901234567")
        app.click(R.id.actionNext)
        // The password group is shown with its message and the app stays on the login screen.
        app.usable(app.activity.findViewById(R.id.groupPassword))
        assertEquals(R.id.loginScreen, app.destination())
    }

    /** Prints the texts the screen shows and saves what it draws. */
    private fun report() {
        val root = app.activity.window.decorView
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
