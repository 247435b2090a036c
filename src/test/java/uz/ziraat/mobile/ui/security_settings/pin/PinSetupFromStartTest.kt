package uz.ziraat.mobile.ui.security_settings.pin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import app.account.details.SharedSessionSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import uz.ziraat.core.PassType
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.cards.clickText
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.base.MainActivity

/**
 * The quick-unlock PIN set up after the first login (the PIN screen's results go through the
 * shared ScreenObserver2): the same PIN twice opens the main screen and keeps the PIN's hash, a
 * different second PIN is refused, cleared and asked for again. Once set, the app's next start asks
 * for it (job 9): a wrong PIN is refused, the right one opens the main screen, a forgotten one leads
 * to the login.
 */
@RunWith(RobolectricTestRunner::class)
class PinSetupFromStartTest {

    private val app = AppLauncher().start().logIn()

    @After
    fun tearDown() = app.stop()

    private val store
        get() = SharedSessionSettings(
            RuntimeEnvironment.getApplication().getSharedPreferences("app_cache", Context.MODE_PRIVATE)
        )

    private fun openPinScreen(): SecurityPinCodeScreen {
        app.click(R.id.pinEditText)
        app.awaitScreen(R.id.pinCodeSecurityScreen)
        return app.screen as SecurityPinCodeScreen
    }

    /** Types [pin] on the screen's keypad. */
    @Suppress("UnusedReceiverParameter")
    private fun SecurityPinCodeScreen.enter(pin: String) = pin.forEach { app.clickText(it.toString()) }

    /** Where a view of the screen lies on its page. */
    private fun SecurityPinCodeScreen.onPage(view: View) = Rect(0, 0, view.width, view.height).also { (requireView() as ViewGroup).offsetDescendantRectToMyCoords(view, it) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theSamePinTwiceOpensTheMainScreen() {
        val screen = openPinScreen()
        // The dots row has a place for each of the PIN's four digits.
        assertEquals(4, screen.binding.dotsView.childCount)
        screen.enter("12")
        // As drawn on the red page, a typed dot (the 2nd), an untyped one (the 3rd) and the erase key
        // each show, in a contrast of 3:1 or more with the page beside them, and the dots' middles
        // differ as much.
        val page = screen.requireView() as ViewGroup
        val shot = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also { page.draw(Canvas(it)) }
        val erase = (0 until screen.binding.pinView.childCount).map { screen.binding.pinView.getChildAt(it) }.single { it is ImageButton }
        val (typed, untyped) = (listOf(1, 2).map { screen.binding.dotsView.getChildAt(it) } + erase).map { view ->
            val at = screen.onPage(view)
            val beside = shot.getPixel(at.left - 1, at.centerY())
            val pixels = IntArray(view.width * view.height).also { shot.getPixels(it, 0, view.width, at.left, at.top, view.width, view.height) }
            assertTrue(pixels.maxOf { ColorUtils.calculateContrast(it, beside) } >= 3)
            shot.getPixel(at.centerX(), at.centerY())
        }
        assertTrue(ColorUtils.calculateContrast(typed, untyped) >= 3)
        screen.enter("34")
        // The first entry is kept and the keypad starts over for the confirmation.
        assertEquals("", screen.binding.pinView.pin)
        screen.enter("1234")
        app.awaitScreen(R.id.mainScreen)
        assertEquals(PassType.PIN, store.getPassType())
        // The MD5 hex of "1234", as the screen hashes it.
        assertEquals("81dc9bdb52d04dc20036dbd8313ed055", store.getPin())
    }

    /** Sets the PIN 7391, then closes the app and starts it again: the start asks for the PIN. */
    private fun restartedWithPin(): SecurityPinCodeScreen {
        val setup = openPinScreen()
        setup.enter("7391")
        setup.enter("7391")
        app.awaitScreen(R.id.mainScreen)
        // The app is closed and started again; the session store keeps the session and its PIN.
        app.controller.pause().stop().destroy()
        app.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.idle(4)
        app.awaitScreen(R.id.pinCodeSecurityScreen)
        return app.screen as SecurityPinCodeScreen
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theNextStartAsksForThePin() {
        val unlock = restartedWithPin()
        // On a phone's density (3 px a dp), with text measured as drawn, the keypad's cancel key
        // shows its whole word on one line: 16sp, the word's width within the key.
        val cancel = app.usable(app.findText(app.activity.getString(R.string.cancel))!!) as TextView
        assertEquals(app.activity.resources.getDimension(R.dimen.cancel_button_text_size_size), cancel.textSize, 1f)
        assertTrue(cancel.paint.measureText(cancel.text.toString()) + cancel.totalPaddingLeft + cancel.totalPaddingRight <= cancel.width)
        assertEquals(1, cancel.layout.lineCount)
        assertEquals(0, cancel.layout.getEllipsisCount(0))
        // The keypad, its margins already in pixels, leaves the dots room within the page.
        val page = unlock.requireView()
        listOf(unlock.binding.pinView, unlock.binding.dotsView).forEach {
            val at = unlock.onPage(it)
            assertTrue("$at", !at.isEmpty && Rect(0, 0, page.width, page.height).contains(at))
        }
        unlock.enter("0000")
        assertEquals(R.id.pinCodeSecurityScreen, app.destination())
        unlock.enter("7391")
        app.awaitScreen(R.id.mainScreen)
    }

    @Test
    fun aForgottenPinAtTheStartLeadsToTheLogin() {
        restartedWithPin()
        app.click(R.id.forgotPin)
        app.awaitScreen(R.id.loginProfileScreen)
    }

    @Test
    fun aDifferentSecondPinIsRefusedAndAskedForAgain() {
        val screen = openPinScreen()
        screen.enter("1234")
        screen.enter("4321")
        assertEquals(R.id.pinCodeSecurityScreen, app.destination())
        assertEquals("", screen.binding.pinView.pin)
        assertNotEquals(PassType.PIN, store.getPassType())
    }
}
