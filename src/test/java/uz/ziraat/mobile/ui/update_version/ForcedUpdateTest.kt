package uz.ziraat.mobile.ui.update_version

import android.content.Intent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.cards.assertTopToBottom
import uz.ziraat.mobile.ui.cards.find

/**
 * Job 3: once the bank serves only newer builds, the login screen's first call is answered
 * "update required" and the app shows the update screen, whose Update opens the store listing;
 * Not now goes back to the login screen, whose next call asks for the update again.
 */
@RunWith(RobolectricTestRunner::class)
class ForcedUpdateTest {

    private val app = AppLauncher().start()

    @After
    fun tearDown() = app.stop()

    @Test
    fun anOutdatedBuildIsSentToTheStore() {
        app.server.requireAppBuild(Int.MAX_VALUE)
        app.openLogin()
        app.awaitScreen(R.id.updateVersionScreen)
        app.idle()
        // The icon and message first, then Update and Not now.
        app.assertTopToBottom(app.find(R.id.card_icon_update), app.find(R.id.text_info_update), app.find(R.id.btn_update_data), app.find(R.id.btn_not_now))
        app.click(R.id.btn_update_data)
        val store = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(UpdateVersionScreen.STORE_URL, store.dataString)
        val first = app.screen
        app.click(R.id.btn_not_now)
        // Back on the login screen, whose next call asks for the update again.
        app.await("the update asked again") { app.screen !== first && app.destination() == R.id.updateVersionScreen }
        assertEquals(R.id.loginScreen, app.activity.navController.previousBackStackEntry?.destination?.id)
    }
}
