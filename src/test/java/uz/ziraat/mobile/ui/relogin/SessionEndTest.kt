package uz.ziraat.mobile.ui.relogin

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.account.details.SharedSessionSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import uz.ziraat.core.view.toolbar.ImageToolbar
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.menu.MenuItemType

/**
 * Jobs 11 and 12 after logging in through the stand-in and skipping the quick-unlock setup: the
 * menu's Exit, confirmed, ends the session on the relogin screen, whose Retry leads to the login
 * screen, where the customer logs in again (the server address outlives the logout, the captcha
 * is loaded after it); the main screen's logo, confirmed, logs out and returns to login.
 */
@RunWith(RobolectricTestRunner::class)
class SessionEndTest {

    private val app = AppLauncher().start().logIn()

    @After
    fun tearDown() = app.stop()

    private fun session() =
        SharedSessionSettings(RuntimeEnvironment.getApplication().getSharedPreferences("app_cache", Context.MODE_PRIVATE))

    private fun openMainScreen() {
        app.click(R.id.skip)
        app.awaitScreen(R.id.mainScreen)
        app.idle()
    }

    private fun confirmDialog() {
        app.usable(ShadowDialog.getLatestDialog().findViewById(R.id.question))
        app.usable(ShadowDialog.getLatestDialog().findViewById(R.id.actionYes)).performClick()
        app.idle()
    }

    @Test
    fun menuExitOffersToLogInAgain() {
        openMainScreen()
        app.click(R.id.actionMenu)
        app.awaitScreen(R.id.mainMenuScreen)
        app.idle()
        val menu = app.activity.findViewById<RecyclerView>(R.id.recyclerMenu)
        menu.scrollToPosition(MenuItemType.EXIT.ordinal)
        app.idle()
        app.usable(menu.findViewHolderForAdapterPosition(MenuItemType.EXIT.ordinal)!!.itemView).performClick()
        app.idle()
        confirmDialog()
        app.awaitScreen(R.id.reloginScreen)
        app.idle()
        app.await("session cleared") { session().token == null }
        // The screen says the session has ended.
        app.usable(app.activity.findViewById(R.id.textTitle))
        // The logo bar stands at the top, the words above Retry.
        assertEquals(0, app.activity.findViewById<android.view.View>(R.id.imageLogo).top)
        val logo = app.activity.findViewById<ImageToolbar>(R.id.imageLogo).logoView
        app.await("the logo") { logo.drawable != null }
        app.usable(logo)
        assertTrue(app.activity.findViewById<android.view.View>(R.id.textTitle).bottom <= app.usable(app.activity.findViewById(R.id.actionRetry)).top)
        assertFalse(app.activity.findViewById<ImageToolbar>(R.id.imageLogo).leftImageView.isShown)
        app.click(R.id.actionRetry)
        app.awaitScreen(R.id.loginScreen)
        app.logIn()
    }

    @Test
    fun logoutFromTheMainScreenEndsTheSession() {
        openMainScreen()
        app.click(R.id.logoView)
        confirmDialog()
        app.awaitScreen(R.id.loginScreen)
        app.await("session cleared") { session().token == null }
        assertNull(session().token)
    }
}
