package uz.ziraat.mobile.ui.security_settings

import android.content.Context
import android.widget.TextView
import app.account.details.SharedSessionSettings
import com.andrognito.patternlockview.PatternLockView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uz.ziraat.core.view.toolbar.ImageToolbar
import uz.ziraat.core.PassType
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.ui.cards.clickView
import uz.ziraat.mobile.ui.cards.find
import uz.ziraat.mobile.ui.security_settings.lock.PatternLockScreen

/**
 * The quick-unlock menu after logging in through the stand-in (the PIN entry is in
 * PinSetupFromStartTest): a pattern drawn twice is kept with the pattern pass type and asked for at
 * the next start, where forgetting it asks whether to log out and Yes leads to the returning-user
 * login; Skip opens the main screen and keeps none; the menu's back arrow starts the app over.
 */
@RunWith(RobolectricTestRunner::class)
class QuickUnlockSetupTest {

    private val app = AppLauncher().start().logIn()

    @After
    fun tearDown() = app.stop()

    private fun session() =
        SharedSessionSettings(RuntimeEnvironment.getApplication().getSharedPreferences("app_cache", Context.MODE_PRIVATE))

    @Test
    fun thePatternDrawnTwiceIsKept() {
        app.click(R.id.keyEditText)
        app.awaitScreen(R.id.patternLockScreen)
        val screen = app.screen as PatternLockScreen
        val pattern = mutableListOf(PatternLockView.Dot(0, 0), PatternLockView.Dot(1, 1), PatternLockView.Dot(2, 2))
        screen.onComplete(pattern)
        app.idle()
        screen.onComplete(pattern)
        app.idle()
        assertEquals(PassType.GRAPHICS, session().passType)
        assertNotNull(session().pattern)
        // The next start asks for it (job 9): a wrong pattern is refused, the right one opens the main screen.
        app.awaitScreen(R.id.mainScreen)
        restart()
        val unlock = app.screen as PatternLockScreen
        unlock.onComplete(mutableListOf(PatternLockView.Dot(0, 0), PatternLockView.Dot(0, 1), PatternLockView.Dot(0, 2)))
        app.idle()
        assertEquals(R.id.patternLockScreen, app.destination())
        unlock.onComplete(pattern)
        app.awaitScreen(R.id.mainScreen)
        restart()
        app.click(R.id.forgotPin)
        val question = app.usable(app.find(R.id.question)) as TextView
        assertEquals(app.activity.getString(R.string.lbl_confirmation_log_out_confirm), question.text.toString())
        app.clickView(R.id.actionYes)
        app.awaitScreen(R.id.loginProfileScreen)
    }

    /** Closes the app and starts it again: the start asks for the pattern kept. */
    private fun restart() {
        app.controller.pause().stop().destroy()
        app.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.idle(4)
        app.awaitScreen(R.id.patternLockScreen)
    }

    @Test
    fun skipOpensTheMainScreenWithNoQuickUnlock() {
        app.click(R.id.skip)
        app.awaitScreen(R.id.mainScreen)
        assertEquals(PassType.NONE, session().passType)
    }

    @Test
    fun theMenusBackArrowStartsTheAppOver() {
        app.usable(app.activity.findViewById<ImageToolbar>(R.id.sampleToolbar).leftImageView)
        // The bar shows the bank's logo beside the arrow.
        val logo = app.activity.findViewById<ImageToolbar>(R.id.sampleToolbar).logoView
        app.await("the logo") { logo.drawable != null }
        app.usable(logo)
        app.click(R.id.sampleToolbar)
        // The menu is the only screen after the login: Up starts the app again from its start.
        assertEquals(MainActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component?.className)
    }
}
