package uz.ziraat.mobile.ui.accounts

import android.content.ClipboardManager
import android.content.Context
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.cards.clickText
import uz.ziraat.mobile.ui.cards.clickView
import uz.ziraat.mobile.ui.cards.find
import uz.ziraat.mobile.ui.cards.findView
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.ui.cards.openMenuItem

/**
 * Jobs 28-31 from the app's start: log in, skip the quick unlock, the main menu's Accounts, then
 * the accounts screens against the bank stand-in (UZS 20206000900000001001 with a salary credit on
 * 1 December, USD ...1002, EUR ...1003).
 */
@RunWith(RobolectricTestRunner::class)
class AccountsFromStartTest {

    private val app = AppLauncher().start()

    @After
    fun tearDown() = app.stop()

    private val uzs = "20206000900000001001"

    private fun openAccounts() {
        app.openMenuItem(R.string.lbl_accounts)
        app.awaitScreen(R.id.accountsScreen)
        app.await("accounts") { app.findText(uzs) != null }
    }

    private fun openStatement() {
        openAccounts()
        app.clickText(uzs)
        app.awaitScreen(R.id.accountDetailsScreen)
        app.clickView(R.id.actionReceipt)
        app.awaitScreen(R.id.accountStatementScreen)
    }

    /** Picks the statement period (0 today, 1 week, 2 month, 3 three months) in the spinner. */
    private fun period(position: Int) {
        app.find<Spinner>(R.id.spinnerFilter).setSelection(position)
        app.idle()
    }

    @Test
    fun accountsAreGroupedByCurrency() {
        openAccounts()
        val tabs = app.find<TabLayout>(R.id.tabAccount)
        // All, then one tab per currency the customer holds.
        assertEquals(4, tabs.tabCount)
        tabs.getTabAt(2)!!.select()
        app.await("USD tab") { app.findText("20206840900000001002") != null && app.findText(uzs) == null }
    }

    @Test
    fun accountDetailsShowAndCopyTheNumber() {
        openAccounts()
        app.clickText(uzs)
        app.awaitScreen(R.id.accountDetailsScreen)
        assertEquals(uzs, app.find<TextView>(R.id.accountId).text.toString())
        app.clickView(R.id.actionShare)
        app.clickView(R.id.copyAccountNumber)
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(uzs, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theStatementListsThePeriodsMovements() {
        openStatement()
        period(2)
        app.await("month") { app.findText("Salary for November") != null }
        // The week before today has none: the screen names the period instead.
        period(1)
        app.await("empty week") { app.find<TextView>(R.id.textViewAccountStatement).text.toString() == "Week" }
    }

    @Test
    fun theStatementIsSentByEmail() {
        openStatement()
        period(2)
        app.await("month") { app.findText("Salary for November") != null }
        app.clickView(R.id.image_more_transfers)
        app.clickView(R.id.sendEmailAccountHistory)
        app.await("success") { app.findView(R.id.lottieView) != null }
    }

    @Test
    fun theStatementIsPrintedOnTheReceiptScreen() {
        openStatement()
        period(2)
        app.await("month") { app.findText("Salary for November") != null }
        app.clickView(R.id.image_more_transfers)
        app.clickView(R.id.printAccountHistory)
        app.awaitScreen(R.id.receiptScreen)
    }
}
