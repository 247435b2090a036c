package uz.ziraat.mobile.ui.misc

import android.Manifest
import android.content.Context
import android.content.Intent
import app.account.details.SharedSessionSettings
import app.di2.AppComponent
import app.money.formatLongAmount
import app.di2.BaseApplication
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.FileProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import ui.language.LanguageSheetFragment
import uz.ziraat.core.view.toolbar.SampleToolbar
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.cards.type
import uz.ziraat.mobile.ui.cards.assertTopToBottom
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.accounts.receipt.ReceiptScreen
import uz.ziraat.mobile.ui.cards.clickCard
import uz.ziraat.mobile.ui.cards.clickText
import uz.ziraat.mobile.ui.cards.clickView
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.ui.cards.findView
import uz.ziraat.mobile.ui.cards.openMenuItem
import uz.ziraat.mobile.ui.main.MainScreen
import uz.ziraat.mobile.ui.main.page.last_transactions.TransactionsTypePage
import uz.ziraat.mobile.ui.main.page.last_transactions.last_page.LastTransactionListPage
import java.io.File

/**
 * Jobs 91-100 from the app's start against the bank stand-in: a receipt's PDF saved and shared,
 * the legal-warning web page, about the app and sharing the app from the welcome screen's ⋯ sheet,
 * the menu's bank products, the shared error handling (session ended at the bank, bank not
 * reachable), the currency reference, the SMS code read from the incoming message and a card
 * statement saved to public storage. (The card and account pickers, job 98, run in
 * TransfersFromStartTest; the forced update of job 96 in ForcedUpdateTest.)
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the whole menu is laid out at once.
@Config(qualifiers = "w400dp-h2400dp")
class MiscFromStartTest {

    private val app = AppLauncher().start {
        // As on a device, the app's external files lie inside the external storage (a shared PDF
        // goes out through the FileProvider's external-path). The provider keeps the roots it
        // found in a static cache, which would outlive this test's temporary folders.
        ShadowEnvironment.setExternalStorageDirectory(RuntimeEnvironment.getApplication().getExternalFilesDir(null)!!.toPath().parent.parent.parent)
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @After
    fun tearDown() = app.stop()

    private val application get() = RuntimeEnvironment.getApplication()

    /** The activities the app asked the system to start, oldest first. */
    private fun startedActivities(): List<Intent> =
        generateSequence { shadowOf(application).nextStartedActivity }.toList()

    /** The welcome screen's ⋯ sheet. */
    private fun welcomeSheet(): View {
        app.idle(4)
        app.click(R.id.settings)
        val sheet = app.screen.childFragmentManager.findFragmentByTag(LanguageSheetFragment.TAG) as LanguageSheetFragment
        return sheet.requireView()
    }

    private fun session() = SharedSessionSettings(application.getSharedPreferences("app_cache", Context.MODE_PRIVATE))

    /** The value's text, after checking that [label]'s words stand in [parent] above it, both usable. */
    private fun under(parent: View, label: Int, value: TextView): String {
        val words = app.activity.getString(label)
        val name = ArrayList<View>().also { parent.findViewsWithText(it, words, View.FIND_VIEWS_WITH_TEXT) }
            .single { (it as TextView).text.toString() == words }
        val (top, bottom) = listOf(app.usable(name), app.usable(value)).map { IntArray(2).also { xy -> it.getLocationInWindow(xy) }[1] }
        assertTrue("$words above its value", top < bottom)
        return value.text.toString()
    }

    private fun text(id: Int) = app.activity.findViewById<TextView>(id)?.text?.toString()

    private fun mainScreen(): MainScreen {
        app.logIn()
        app.click(R.id.skip)
        app.awaitScreen(R.id.mainScreen)
        app.idle()
        return app.screen as MainScreen
    }

    @Test
    fun job91_aTransfersReceiptIsSavedAndShared() {
        app.logIn()
        app.transferAtTheBank(1_000_000)
        app.click(R.id.skip)
        app.awaitScreen(R.id.mainScreen)
        app.idle()
        val main = app.screen as MainScreen
        main.binding.viewPager.currentItem = 3
        app.idle()
        val history = main.childFragmentManager.fragments.filterIsInstance<TransactionsTypePage>().single()
            .childFragmentManager.fragments.filterIsInstance<LastTransactionListPage>().single()
        val list = history.binding.recyclerLastTransactions
        app.await("the transfer") { list.childCount > 0 }
        app.usable(list.getChildAt(0).findViewById(R.id.receipt)).performClick()
        app.awaitScreen(R.id.receiptScreen)
        app.usable(app.findText(app.activity.getString(R.string.mainacc_receipt))!!)
        val receipt = app.screen as ReceiptScreen
        app.await("the receipt's PDF") { receipt.createPresenter().file.value != null }
        assertTrue(receipt.createPresenter().file.value!!.readText().startsWith("%PDF"))
        // The receipt names the currency as the app does.
        assertTrue(receipt.createPresenter().file.value!!.readText().contains("(Amount: 10000.00 UZS)"))

        app.clickView(R.id.actionShare)
        val chooser = startedActivities().last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", share.type)
        @Suppress("DEPRECATION")
        val pdf = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("uz.ziraat.mobile.provider", pdf.authority)

        app.clickView(R.id.actionSave)
        val saved = File(Environment.getExternalStorageDirectory(), application.getString(R.string.app_name) + "/Receipt")
        app.await("the saved receipt") { saved.listFiles()?.isNotEmpty() == true }
        // Once saved, the "request is being processed" dialog closes.
        app.await("processing dialog closed") { app.findText(app.activity.getString(R.string.al_msg_in_process)) == null }
    }

    @Test
    fun job92_theLegalWarningOpensInTheWebView() {
        app.idle(4)
        app.click(R.id.actionLegalWarning)
        app.awaitScreen(R.id.webViewScreen)
        app.idle()
        val url = shadowOf(app.activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
        assertTrue(url, url.startsWith(util.WEB_SITE) && url.endsWith("/legal-warning"))
        app.usable(app.findText(app.activity.getString(R.string.lbl_legal_warning))!!)
        // No right icon that would do nothing.
        assertFalse(app.activity.findViewById<SampleToolbar>(R.id.toolbar).rightImageView.isShown)
        app.usable(app.activity.findViewById<SampleToolbar>(R.id.toolbar).leftImageView).performClick()
        app.idle()
        app.awaitScreen(R.id.welcomeScreen)
    }

    @Test
    fun job93_aboutTheAppShowsItsVersion() {
        app.usable(welcomeSheet().findViewById(R.id.about)).performClick()
        app.idle()
        app.awaitScreen(R.id.aboutAppScreen)
        app.idle()
        assertEquals("v1.3.4", text(R.id.versionTextView))
        app.usable(app.activity.findViewById(R.id.icon))
        app.usable(app.findText(app.activity.getString(R.string.signin_about))!!)
        // Neither blank lines the screen never fills nor a right icon that does nothing.
        assertNull(listOf(R.id.app_details, R.id.contact_details, R.id.info).firstNotNullOfOrNull { app.findView(it) })
        assertFalse(app.activity.findViewById<SampleToolbar>(R.id.toolbar_about_app).rightImageView.isShown)
    }

    @Test
    fun job94_bankProductsListTheBanksDeposits() {
        app.openMenuItem(R.string.lbl_bank_products)
        app.awaitScreen(R.id.selreNoScreen)
        app.idle()
        app.usable(app.findText(app.activity.getString(R.string.lbl_bank_products))!!)
        // No right toolbar icon, which the screen gives no action.
        assertFalse(app.activity.findViewById<SampleToolbar>(R.id.toolbarSelreNo).rightImageView.isShown)
        // The loans: each product with its largest sum, in its currency's name.
        app.click(R.id.actionToLoans)
        app.awaitScreen(R.id.bankProductLoanScreen)
        app.usable(app.findText(app.activity.getString(R.string.lbl_loans))!!)
        app.idle(1)
        app.await("loan products") { app.row(R.id.recyclerListLoan, "Car loan") != null }
        assertEquals(formatLongAmount(50_000_000_000) + " UZS", app.row(R.id.recyclerListLoan, "Car loan")!!.findViewById<TextView>(R.id.loan_amount).text.toString())
        app.usable(app.findText(app.activity.getString(R.string.lbl_text_max_amount))!!)
        // No blank lines the list never fills.
        assertNull(listOf(R.id.address, R.id.fee).firstNotNullOfOrNull { app.findView(it) })
        // Its two rate rows, one under the other.
        val rates = app.row(R.id.recyclerListLoan, "Car loan")!!.findViewById<android.view.ViewGroup>(R.id.layoutLoanData)
        assertTrue(app.usable(rates.getChildAt(0)).top < app.usable(rates.getChildAt(1)).top)
        // Each value under its name: the initial payment, the term, a rate row's rate.
        val car = app.row(R.id.recyclerListLoan, "Car loan")!!
        // Its name first, Details last, then the divider to the next loan.
        app.assertTopToBottom(*listOf(R.id.loan_name, R.id.actionDetail, R.id.line).map { car.findViewById<View>(it) }.toTypedArray())
        assertEquals("25.0 %", under(car, R.string.product_initial_fee, car.findViewById(R.id.initialFee)))
        // The term with its unit in words, as the bank sends it (not its code MONTH).
        assertEquals("36 months", under(car, R.string.product_term, car.findViewById(R.id.loan_period)))
        assertEquals("21.0", under(car, R.string.product_rate, rates.getChildAt(0).findViewById(R.id.textProt)))
        // The product's conditions, each under its name.
        app.usable(car.findViewById(R.id.actionDetail)).performClick()
        app.awaitScreen(R.id.bankProductLoanInfoScreen)
        app.await("loan terms") { text(R.id.additionalInfoText) == "Car is the pledge" }
        val info = app.screen.requireView()
        assertEquals("Passport, car contract", under(info, R.string.product_documents, info.findViewById(R.id.documentsText)))
        under(info, R.string.product_requirements, info.findViewById(R.id.requirementsText))
        under(info, R.string.product_additional_info, info.findViewById(R.id.additionalInfoText))
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.awaitScreen(R.id.bankProductLoanScreen)
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.awaitScreen(R.id.selreNoScreen)
        app.idle()
        app.click(R.id.actionToDeposits)
        app.awaitScreen(R.id.bankProductDepositScreen)
        app.usable(app.findText(app.activity.getString(R.string.lbl_deposits))!!)
        // The list loads after a short pause.
        app.idle(1)
        app.await("deposit products") { app.row(R.id.recyclerListDeposit, "Savings 12") != null }
        assertTrue(app.row(R.id.recyclerListDeposit, "Classic USD")!!.findViewById<TextView>(R.id.loan_amount).text.endsWith(formatLongAmount(10_000) + " USD"))
        assertNull(app.findView(R.id.first_month))
        val savings = app.row(R.id.recyclerListDeposit, "Savings 12")!!
        under(savings, R.string.product_rate, savings.findViewById(R.id.first_percentage))
        app.usable(app.row(R.id.recyclerListDeposit, "Savings 12")!!.findViewById<View>(R.id.actionDetail)).performClick()
        app.awaitScreen(R.id.bankProductDepositInfoScreen)
        app.await("deposit terms") { text(R.id.additionalInfoText) == "Can be topped up" }
        // Titled, and no right icon with nothing to do.
        app.usable(app.findText(app.activity.getString(R.string.lbl_details))!!)
        assertFalse(app.activity.findViewById<SampleToolbar>(R.id.toolbar).rightImageView.isShown)
    }

    @Test
    fun job95_theAppIsSharedAsItsStoreLink() {
        app.usable(welcomeSheet().findViewById(R.id.recommend)).performClick()
        app.idle()
        val chooser = startedActivities().last()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://play.google.com/store/apps/details?id=uz.ziraat.mobile", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun job96_aSessionEndedAtTheBankLeadsBackToLogin() {
        mainScreen()
        // The bank ends the session (as it does when the token expires).
        val c = java.net.URL(app.server.baseUrl() + "v1/auth/logout").openConnection() as java.net.HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer " + session().id)
        assertEquals(200, c.responseCode)
        app.click(R.id.actionMenu)
        app.awaitScreen(R.id.mainMenuScreen)
        app.await("menu") { app.findText(app.activity.getString(R.string.lbl_accounts)) != null }
        app.clickText(app.activity.getString(R.string.lbl_accounts))
        app.awaitScreen(R.id.loginScreen)
    }

    @Test
    fun job96_anUnreachableBankIsReportedAsAServerError() {
        app.openMenuItem(R.string.lbl_bank_products)
        app.awaitScreen(R.id.selreNoScreen)
        app.idle()
        app.server.stop()
        app.click(R.id.actionToDeposits)
        app.awaitScreen(R.id.bankProductDepositScreen)
        app.idle(1)
        app.await("the error") { app.findText(app.activity.getString(R.string.error_with_server)) != null }
        app.clickView(R.id.actionOK)
        assertNull(app.findText(app.activity.getString(R.string.error_with_server)))
    }

    @Test
    fun job97_theBanksCurrenciesAreKeptForLaterScreens() {
        val main = mainScreen()
        // The cached list (empty at a first start) comes first; the bank's, sent after it is saved, then.
        app.await("the bank's currencies") { ((main.createPresenter().currencies.value as? uz.ziraat.core.base.Result.Success<*>)?.data as? uz.ziraat.mobile.ui.main.model.InfoCurrency)?.currencies?.isNotEmpty() == true }
        val cached = kotlinx.coroutines.runBlocking {
            ((application as BaseApplication).generatedComponent() as AppComponent).provideDatabase().getCurrencyDao().getAll()
        }
        assertEquals(listOf("UZS", "USD", "EUR", "RUB"), cached.map { it.codeLabel })
    }

    @Test
    fun job99_theSmsCodeIsReadFromTheIncomingMessage() {
        app.openLogin()
        val next = app.activity.findViewById<View>(R.id.actionNext)
        app.await("captcha") { next.isEnabled }
        app.type(R.id.inputSmsCode, app.server.username())
        app.type(R.id.inputPassword, app.server.password())
        app.click(R.id.actionNext)
        app.awaitScreen(R.id.confirmScreen)
        app.idle()
        // Google Play services sends the message, holding the permission the app's receiver asks of its sender.
        shadowOf(application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        application.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> ${app.server.lastSmsCode()} is your login code")
        )
        app.idle()
        app.awaitScreen(R.id.securitySettingsScreen)
    }

    @Test
    fun job100_aCardStatementIsSavedToPublicStorage() {
        app.openMenuItem(R.string.lbl_cards)
        app.awaitScreen(R.id.cardsScreen)
        app.await("cards") { app.findText("Salary card") != null }
        app.clickCard("Salary card")
        app.awaitScreen(R.id.cardDetailsScreen)
        app.clickView(R.id.btnHistory)
        app.awaitScreen(R.id.transactionHistoryScreen)
        shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.clickView(R.id.image_more_transfers_card)
        app.clickView(R.id.downloadAccountHistory)
        val saved = File(Environment.getExternalStorageDirectory(), application.getString(R.string.app_name) + "/CardHistory")
        app.await("the saved statement") { saved.listFiles()?.isNotEmpty() == true }
        assertTrue(saved.listFiles()!!.single().readText().startsWith("%PDF"))
    }
}
