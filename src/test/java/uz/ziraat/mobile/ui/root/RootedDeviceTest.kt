package uz.ziraat.mobile.ui.root

import android.os.Build
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.cards.assertTopToBottom
import uz.ziraat.mobile.ui.cards.find

/** Job 2: on a device built with test keys the app shows only the root screen, whose Close ends it. */
@RunWith(RobolectricTestRunner::class)
class RootedDeviceTest {

    private val tags = Build.TAGS
    private val app = AppLauncher().start { ReflectionHelpers.setStaticField(Build::class.java, "TAGS", "test-keys") }

    @After
    fun tearDown() {
        app.stop()
        ReflectionHelpers.setStaticField(Build::class.java, "TAGS", tags)
    }

    @Test
    fun aTestKeysBuildGetsTheRootScreen() {
        app.idle(4)
        assertEquals(R.id.rootScreen, app.destination())
        // The screen says why the app won't run.
        app.usable(app.activity.findViewById(R.id.detailDialog))
        // Its icon and message first, then Close.
        app.assertTopToBottom(app.find(R.id.iconDialogInfo), app.find(R.id.detailDialog), app.find(R.id.btn_close_root_screen))
        app.click(R.id.btn_close_root_screen)
        assertTrue(app.activity.isFinishing)
    }
}
