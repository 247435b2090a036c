package uz.ziraat.mobile.ui.profile_settings

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.menu.MainMenu
import uz.ziraat.mobile.ui.menu.MenuItemClickListener
import uz.ziraat.mobile.ui.menu.MenuItemType

/**
 * Jobs 79, 81 and 82 from the app's start: after logging in, the main menu's settings entry opens
 * the profile hub with the customer's name; its login records list the login just made; the
 * password changes only once the rules box is ticked.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileFromStartTest {

    private val app = AppLauncher().start().logIn()

    @After
    fun tearDown() = app.stop()

    private fun openProfile() {
        app.click(R.id.skip)
        app.awaitScreen(R.id.mainScreen)
        app.click(R.id.actionMenu)
        app.awaitScreen(R.id.mainMenuScreen)
        // The settings row's listener, as the menu list sets it.
        MenuItemClickListener(app.screen as MainMenu, MenuItemType.SETTINGS).onClick(null)
        app.awaitScreen(R.id.profileSettingsScreen)
    }

    @Test
    fun hubShowsTheCustomerAndTheLoginRecords() {
        openProfile()
        val user = app.activity.findViewById<TextView>(R.id.user)
        app.await("user info") { user.text.isNotEmpty() }
        assertEquals("Alisher Karimov", user.text.toString())

        app.click(R.id.login_records)
        app.awaitScreen(R.id.loginRecordsScreen)
        val list = app.activity.findViewById<RecyclerView>(R.id.recyclerRecords2)
        app.await("login records") { (list.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun passwordChangesOnceTheRulesAreTicked() {
        openProfile()
        app.click(R.id.change_pin)
        app.awaitScreen(R.id.changePasswordScreen)
        app.activity.findViewById<EditText>(R.id.currentPass).setText(app.server.password())
        app.activity.findViewById<EditText>(R.id.newPass).setText("NewPass123")
        app.activity.findViewById<EditText>(R.id.repeatPass).setText("NewPass123")
        val next = app.activity.findViewById<View>(R.id.actionNext)
        assertFalse(next.isEnabled)

        app.click(R.id.checkBoxPas)
        assertTrue(next.isEnabled)
        next.performClick()
        app.await("password changed at the bank") { app.server.password() == "NewPass123" }
    }
}
