package uz.ziraat.mobile.ui.relogin

import android.content.Context
import app.account.details.SharedSessionSettings
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher

/**
 * Jobs 11 and 12 after logging in through the stand-in: a forced logout shows the relogin screen,
 * whose Retry leads to the login screen; a logout ends the session and returns to login.
 */
@RunWith(RobolectricTestRunner::class)
class SessionEndTest {

    private val app = AppLauncher().start().logIn()

    @After
    fun tearDown() = app.stop()

    private fun session() =
        SharedSessionSettings(RuntimeEnvironment.getApplication().getSharedPreferences("app_cache", Context.MODE_PRIVATE))

    @Test
    fun forcedLogoutOffersToLogInAgain() {
        app.activity.reLogin()
        app.awaitScreen(R.id.reloginScreen)
        app.click(R.id.actionRetry)
        app.awaitScreen(R.id.loginScreen)
    }

    @Test
    fun logoutEndsTheSessionAndReturnsToLogin() {
        app.activity.hideLoading()
        app.awaitScreen(R.id.loginScreen)
        app.await("session cleared") { session().token == null }
        assertNull(session().token)
    }
}
