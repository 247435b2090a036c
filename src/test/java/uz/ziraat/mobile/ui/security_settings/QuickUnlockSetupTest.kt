package uz.ziraat.mobile.ui.security_settings

import android.content.Context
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
import uz.ziraat.core.PassType
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.ui.security_settings.lock.PatternLockScreen

/**
 * The quick-unlock menu after logging in through the stand-in (the PIN entry is in
 * PinSetupFromStartTest): a pattern drawn twice is kept with the pattern pass type and asked for at
 * the next start; Skip opens the main screen and keeps none.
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
        app.controller.pause().stop().destroy()
        app.controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.idle(4)
        app.awaitScreen(R.id.patternLockScreen)
        app.usable(app.activity.findViewById(R.id.forgotPin))
        val unlock = app.screen as PatternLockScreen
        unlock.onComplete(mutableListOf(PatternLockView.Dot(0, 0), PatternLockView.Dot(0, 1), PatternLockView.Dot(0, 2)))
        app.idle()
        assertEquals(R.id.patternLockScreen, app.destination())
        unlock.onComplete(pattern)
        app.awaitScreen(R.id.mainScreen)
    }

    @Test
    fun skipOpensTheMainScreenWithNoQuickUnlock() {
        app.click(R.id.skip)
        app.awaitScreen(R.id.mainScreen)
        assertEquals(PassType.NONE, session().passType)
    }
}
