package uz.ziraat.mobile.ui.profile_settings

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.account.details.SharedSessionSettings
import com.yariksoffice.lingver.Lingver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.cards.clickText
import uz.ziraat.mobile.ui.cards.clickView
import uz.ziraat.mobile.ui.cards.find
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.ui.cards.findView
import uz.ziraat.mobile.ui.cards.type
import uz.ziraat.mobile.ui.main.MainScreen
import uz.ziraat.mobile.ui.main.page.asset.AssetsPage
import uz.ziraat.mobile.ui.main.page.asset.page.asset.AssetPage
import uz.ziraat.mobile.ui.menu.MainMenu
import uz.ziraat.mobile.ui.menu.MenuItemType
import uz.ziraat.mobile.ui.money_transfer.TransferType
import java.util.Locale

/**
 * Jobs 78-84 and 12 from the app's start: after logging in (and skipping the quick unlock), the
 * main menu's settings row opens the profile hub with the customer from the bank; from there the
 * language, the login records, the password change, the limits that are still "in process", the
 * notification switch, the customer representative and the toolbar's logout.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the main screen's asset rows are laid out at once.
@Config(qualifiers = "w400dp-h2400dp")
class ProfileFromStartTest {

    private val app = AppLauncher().start().logIn()

    @After
    fun tearDown() = app.stop()

    /** The screen the app navigated to, once its view is in place. */
    private fun open(id: Int) {
        app.awaitScreen(id)
        app.idle()
    }

    private fun openProfile() {
        app.click(R.id.skip)
        open(R.id.mainScreen)
        app.click(R.id.actionMenu)
        open(R.id.mainMenuScreen)
        val rows = (app.screen as MainMenu).binding.recyclerMenu
        val settings = MenuItemType.SETTINGS.ordinal
        rows.scrollToPosition(settings)
        app.await("settings row") { rows.findViewHolderForAdapterPosition(settings) != null }
        app.usable(rows.findViewHolderForAdapterPosition(settings)!!.itemView).performClick()
        open(R.id.profileSettingsScreen)
    }

    private fun text(id: Int) = app.activity.findViewById<TextView>(id).text.toString()

    @Test
    fun hubShowsTheCustomerFromTheBank() {
        openProfile()
        app.await("user info") { text(R.id.user).isNotEmpty() }
        assertEquals("Alisher Karimov", text(R.id.user))
        assertTrue(text(R.id.dateSuccess).isNotBlank())
        // The dates come under their names, and the language in use is marked.
        app.usable(app.findText(app.activity.getString(R.string.lbl_last_unsuccessful_entry))!!)
        val chosen = { id: Int -> (app.activity.findViewById<android.view.View>(id).background.current as ColorDrawable).color }
        assertNotEquals(chosen(R.id.langEn), chosen(R.id.langRu))
        // No blank flag images, which nothing sets, beside the language buttons.
        assertEquals(null, listOf(R.id.imageLanguage, R.id.ivRu, R.id.ivUz, R.id.ivEn, R.id.ivTr).firstNotNullOfOrNull { app.findView(it) })
    }

    private fun session() =
        SharedSessionSettings(RuntimeEnvironment.getApplication().getSharedPreferences("app_cache", Context.MODE_PRIVATE))

    @Test
    fun turkishIsKeptAndShown() {
        openProfile()
        app.click(R.id.langTr)
        assertEquals("tr", session().getLanguage())
        assertEquals("tr", Lingver.getInstance().getLanguage())
        open(R.id.profileSettingsScreen)
        assertEquals("Giriş kayıtları", text(R.id.login_records))
        mainAndTransferAreIn("tr")
    }

    @Test
    fun uzbekIsKeptAndShown() {
        openProfile()
        app.click(R.id.langUz)
        assertEquals("uz", Lingver.getInstance().getLanguage())
        open(R.id.profileSettingsScreen)
        mainAndTransferAreIn("uz")
    }

    /** The string in [lang], which must not be the English default. */
    private fun inLanguage(lang: String, id: Int): String {
        fun under(locale: Locale) = app.activity.createConfigurationContext(
            Configuration(app.activity.resources.configuration).apply { setLocale(locale) }).getString(id)
        return under(Locale(lang)).also { assertNotEquals(under(Locale.ENGLISH), it) }
    }

    /** Job 80: back on the main screen, its labels, and a transfer page's button, are in [lang]. */
    private fun mainAndTransferAreIn(lang: String) {
        app.activity.onBackPressedDispatcher.onBackPressed()
        open(R.id.mainMenuScreen)
        app.activity.onBackPressedDispatcher.onBackPressed()
        open(R.id.mainScreen)
        val assets = (app.screen as MainScreen).childFragmentManager.fragments.filterIsInstance<AssetsPage>().single()
        assertEquals(inLanguage(lang, R.string.mainacc_assets), assets.binding.buttonAssets.text.toString())
        assertEquals(inLanguage(lang, R.string.mainacc_liabilities), assets.binding.buttonLiabilities.text.toString())
        app.await("my accounts row") { app.findText(inLanguage(lang, R.string.nav_ttl__my_accounts)) != null }
        val total = assets.childFragmentManager.fragments.filterIsInstance<AssetPage>().single().binding.textAllBalance
        app.await("total") { total.text.startsWith(inLanguage(lang, R.string.lbl_total).substringBefore("%s")) }
        app.click(R.id.actionMenu)
        open(R.id.mainMenuScreen)
        app.await("menu") { app.findText(app.activity.getString(MenuItemType.MONEY_TRANSFER.title)) != null }
        app.clickText(app.activity.getString(MenuItemType.MONEY_TRANSFER.title))
        open(R.id.moneyTransferScreen)
        app.clickText(app.activity.getString(TransferType.P2P.titleRes))
        open(R.id.transferScreen)
        app.await("transfer page") { app.findView(R.id.actionNext) != null }
        assertEquals(inLanguage(lang, R.string.btn_next), app.find<TextView>(R.id.actionNext).text.toString())
    }

    @Test
    fun theBellOpensTheNotificationSwitch() {
        openProfile()
        app.click(R.id.notificationIcon)
        open(R.id.notificationSettingsScreen)
        // Only the back arrow: no right icon that would do nothing.
        assertFalse(app.activity.findViewById<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.toolbar).rightImageView.isShown)
        app.click(R.id.switchButton)
        assertFalse(session().isNotificationEnabled())
    }

    @Test
    fun theCustomerRepresentativeRowOpensItsScreen() {
        openProfile()
        app.click(R.id.customerRepresentative)
        open(R.id.customerRepScreen)
    }

    @Test
    fun theToolbarsLogoutEndsTheSession() {
        openProfile()
        val token = session().token!!
        app.usable((app.screen as ProfileSettingsScreen).binding.toolbarProfile.rightImageView).performClick()
        app.awaitScreen(R.id.loginScreen)
        app.await("session cleared") { session().token == null }
        assertEquals(401, (java.net.URL(app.server.baseUrl() + "v1/users/me/info").openConnection() as java.net.HttpURLConnection)
            .apply { setRequestProperty("Authorization", "Bearer $token") }.responseCode)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        assertTrue(app.destination() != R.id.profileSettingsScreen)
    }

    @Test
    fun loginRecordsListTheLoginJustMade() {
        openProfile()
        app.click(R.id.login_records)
        open(R.id.loginRecordsScreen)
        val list = app.activity.findViewById<RecyclerView>(R.id.recyclerRecords2)
        app.await("login records") { (list.adapter?.itemCount ?: 0) > 0 }
        // The address a login came from is named.
        app.usable(app.findText(app.activity.getString(R.string.login_record_ip))!!)
        // The failed tab lists the failed login the hub dates.
        app.click(R.id.wrongEntryBtn)
        app.await("failed login") { app.row(R.id.recyclerRecords2, "21:40:12") != null }
    }

    private fun fillPasswords(current: String) {
        app.click(R.id.change_pin)
        open(R.id.changePasswordScreen)
        // The password rules open first: what the screen checks, closed by their OK.
        assertEquals(app.activity.getString(R.string.dialogs_password_rules), app.find<TextView>(R.id.textView).text.toString())
        app.usable(app.find(R.id.textView))
        app.clickView(R.id.btnOk)
        app.type(R.id.currentPass, current)
        app.type(R.id.newPass, "NewPass123")
        app.type(R.id.repeatPass, "NewPass123")
    }

    @Test
    fun passwordChangesOnceTheRulesAreTicked() {
        openProfile()
        fillPasswords(app.server.password())
        // Each filled field is named above it.
        for ((label, id) in listOf(R.string.signin_hint_current_password to R.id.currentPass, R.string.signin_hint_new_password to R.id.newPass, R.string.signin_hint_repeat_password to R.id.repeatPass))
            assertTrue(app.usable(app.findText(app.activity.getString(label))!!).bottom <= app.usable(app.find(id)).top)
        // A typed password stays hidden until its eye is tapped.
        assertTrue(app.find<EditText>(R.id.newPass).transformationMethod is PasswordTransformationMethod)
        app.clickView(R.id.showHide2)
        assertEquals(null, app.find<EditText>(R.id.newPass).transformationMethod)
        val next = app.activity.findViewById<android.view.View>(R.id.actionNext)
        assertFalse(next.isEnabled)

        app.click(R.id.checkBoxPas)
        assertTrue(next.isEnabled)
        app.click(R.id.actionNext)
        app.await("password changed at the bank") { app.server.password() == "NewPass123" }
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedWithTheBanksMessage() {
        openProfile()
        val old = app.server.password()
        fillPasswords("not-my-password")
        app.click(R.id.checkBoxPas)
        app.click(R.id.actionNext)
        val screen = app.screen
        app.await("error dialog") { screen.childFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = screen.childFragmentManager.fragments.first { it is DialogFragment }
        assertEquals("Wrong current password", dialog.requireView().findViewById<TextView>(R.id.messageView).text.toString())
        app.clickView(R.id.actionOK)
        assertTrue(screen.childFragmentManager.fragments.none { it is DialogFragment })
        assertEquals(old, app.server.password())
    }

    @Test
    fun limitsAreStillInProcess() {
        openProfile()
        app.click(R.id.transaction_limit)
        val info = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textInfo)
        // It says the service isn't offered yet (no request is made).
        assertEquals(app.activity.getString(R.string.service_not_available_yet), info.text.toString())
        // Its Close comes after what it says.
        assertTrue(app.usable(info).bottom <= app.usable(ShadowDialog.getLatestDialog().findViewById(R.id.btn_close)).top)
    }
}
