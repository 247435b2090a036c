package uz.ziraat.mobile.base

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher

/**
 * Job 2: on a device whose build carries test keys the app starts on the root screen instead of
 * the splash.
 */
@RunWith(RobolectricTestRunner::class)
class RootedDeviceTest {

    private lateinit var app: AppLauncher

    @After
    fun tearDown() = app.stop()

    @Test
    fun aTestKeysBuildOpensTheRootScreen() {
        ShadowBuild.setTags("test-keys")
        app = AppLauncher().start()
        app.awaitScreen(R.id.rootScreen)
    }
}
