package uz.ziraat.mobile.ui.accounts

import android.Manifest
import android.content.ClipboardManager
import android.os.Environment
import java.io.File
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.cards.assertTopToBottom
import uz.ziraat.mobile.ui.cards.clickText
import uz.ziraat.mobile.ui.cards.clickView
import uz.ziraat.mobile.ui.cards.find
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.ui.cards.findView
import uz.ziraat.mobile.ui.cards.openMenuItem
import uz.ziraat.mobile.ui.dialogs.success.AnimationDialog

/**
 * Jobs 28-32 from the app's start: log in, skip the quick unlock, the main menu's Accounts, then
 * the accounts screens against the bank stand-in (UZS 20206000900000001001, USD ...1002, EUR ...1003).
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every account and statement line is laid out at once.
@Config(qualifiers = "w400dp-h2400dp")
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

    /** The texts of the accounts page the pager is on (its neighbours stay built beside it). */
    private fun shownPage(): List<String> {
        val pager = app.find<ViewPager>(R.id.pageAccount)
        fun texts(v: View): List<String> =
            if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())
        return texts((pager.adapter!!.instantiateItem(pager, pager.currentItem) as Fragment).requireView())
    }

    private fun openStatement() {
        if (app.destination() != R.id.accountsScreen) openAccounts()
        app.clickText(uzs)
        app.awaitScreen(R.id.accountDetailsScreen)
        app.clickView(R.id.actionReceipt)
        app.awaitScreen(R.id.accountStatementScreen)
    }

    @Test
    fun accountsAreGroupedByCurrency() {
        openAccounts()
        val tabs = app.find<TabLayout>(R.id.tabAccount)
        // All, then one tab per currency the customer holds.
        assertEquals(4, tabs.tabCount)
        // The screen is headed; an account's figures are labelled.
        app.usable(app.findText(app.activity.getString(R.string.lbl_accounts))!!)
        assertTrue(shownPage().contains(app.activity.getString(R.string.rev1_account_available)))
        // Each sum has its currency on its line; no spinner left turning under the accounts.
        val row = app.findText(uzs)!!.parent as View
        listOf(R.id.available_amount to R.id.amountCurrency, R.id.balance to R.id.balanceCurrency).forEach { (sum, currency) ->
            assertEquals(row.findViewById<View>(sum).parent, row.findViewById<View>(currency).parent)
        }
        assertEquals("UZS", row.findViewById<TextView>(R.id.amountCurrency).text.toString())
        assertNull(app.findView(R.id.progressBarCard))
        tabs.getTabAt(2)!!.select()
        app.await("USD tab") { shownPage().contains("20206840900000001002") && !shownPage().contains(uzs) }
    }

    /** Where on the screen the shown view (of [row], else the screen) stands, from the top. */
    private fun y(id: Int, row: View? = null): Int {
        val at = IntArray(2)
        (row?.findViewById(id) ?: app.find<View>(id)).getLocationOnScreen(at)
        return at[1]
    }

    @Test
    fun accountDetailsShowAndCopyTheNumberAndLeadToATransfer() {
        openAccounts()
        app.clickText(uzs)
        app.awaitScreen(R.id.accountDetailsScreen)
        // The page is titled; its button to the statement names it.
        app.usable(app.findText(app.activity.getString(R.string.stmt_row_account))!!)
        assertEquals(app.activity.getString(R.string.lbl_account_statement), (app.usable(app.find(R.id.actionReceipt)) as TextView).text.toString())
        // Each value once, under its name (the unnamed number and currency lines that repeated them are gone).
        app.usable(app.findText(app.activity.getString(R.string.rev1_account_number))!!)
        assertEquals(uzs, (app.usable(app.find(R.id.tvAccountNumber)) as TextView).text.toString())
        assertEquals(null, listOf(R.id.accountId, R.id.balanceCurrency, R.id.availableBalanceCurrency).firstNotNullOfOrNull { app.findView(it) })
        // The bank's owner, balance (5 000 000 sum) and currency by name.
        assertEquals("ALISHER KARIMOV", app.find<TextView>(R.id.tvAccountOwner).text.toString())
        // Each figure under its label.
        app.usable(app.findText(app.activity.getString(R.string.rev1_account_owner))!!)
        assertEquals("500000000", app.find<TextView>(R.id.tvAccountBalance).text.filter { it.isDigit() }.toString())
        // Each sum with its currency on its line.
        assertEquals(listOf("UZS", "UZS"), listOf(R.id.tvAccountCurrencyBalance, R.id.tvAccountCurrencyMinBalance).map { app.find<TextView>(it).text.toString() })
        assertEquals(y(R.id.tvAccountBalance), y(R.id.tvAccountCurrencyBalance))
        app.clickView(R.id.actionShare)
        app.clickView(R.id.copyAccountNumber)
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(uzs, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // A UZS account's options lead to a transfer from it.
        app.clickView(R.id.more_transfers)
        app.clickView(R.id.transfer)
        app.awaitScreen(R.id.transferScreen)
    }

    @Test
    fun theShareSheetStillWorksAfterTheActivityIsRecreated() {
        openAccounts()
        app.clickText(uzs)
        app.awaitScreen(R.id.accountDetailsScreen)
        app.clickView(R.id.actionShare)
        // A configuration change (language, font size, dark mode) re-creates the activity, the sheet with it.
        app.controller.recreate()
        app.idle()
        app.clickView(R.id.copyAccountNumber)
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(uzs, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertNull(app.findView(R.id.copyAccountNumber))
    }

    /** Today's movement on the UZS account: 1 000 sum to the customer's card 101, done at the stand-in. */
    private fun spendFromTheAccountToday() {
        val prepared = app.bankPost("v1/operation/prepare/a2p", """{"type":"a2p","sender":"$uzs","receiverId":101,"amount":100000}""")
        val token = Regex("\"token\":\"([^\"]+)\"").find(prepared)!!.groupValues[1]
        app.bankPost("v1/operation/transfer", """{"token":"$token"}""")
        app.bankPost("v1/operation/confirm", """{"token":"$token","code":"${app.server.lastSmsCode()}"}""")
    }

    /** The statement after the day's movement, on the period it opens with (today). */
    private fun openTodaysStatement() {
        openAccounts()
        spendFromTheAccountToday()
        openStatement()
        app.await("today") { app.findText("Transfer a2p") != null }
    }

    @Test
    fun theStatementListsTheDaysMovements() {
        openTodaysStatement()
        // The page is headed; the line names the balance after it and shows no blank line.
        listOf(R.string.lbl_account_statement, R.string.stmt_row_remainder).forEach { app.usable(app.findText(app.activity.getString(it))!!) }
        assertNull(app.findView(R.id.remainder))
        assertNull(app.findView(R.id.textViewAccountStatement))
        // The line's movement is named, with its currency; its date reads on one line (day, month, year).
        app.usable(app.findText(app.activity.getString(R.string.lbl_amount))!!)
        val row = app.row(R.id.recyclerStatements, "Transfer a2p")!!
        assertEquals("-1000,00UZS", (app.usable(row.findViewById(R.id.change)) as TextView).text.filterNot { it.isWhitespace() }.toString())
        assertEquals(1, listOf(R.id.time, R.id.month, R.id.day_time).map { y(it, row) }.distinct().size)
        listOf(R.id.textValue, R.id.textView).forEach { assertNull(app.findView(it)) }
        // A line opens its detail.
        app.clickText("Transfer a2p")
        app.await("detail") { app.findView(R.id.amountInput) != null }
        assertEquals("-1000,00UZS", app.find<TextView>(R.id.amountInput).text.toString().filterNot { it.isWhitespace() })
        // No Receipt button whose code only shows a placeholder word; each value has its label.
        assertEquals(null, app.findView(R.id.actionReceipt))
        listOf(R.string.operation_date, R.string.lbl_amount, R.string.stmt_row_remainder, R.string.tpage_hint_details).forEach { app.usable(app.findText(app.activity.getString(it))!!) }
        // Back after the values.
        app.assertTopToBottom(app.find(R.id.date), app.find(R.id.explanation), app.find(R.id.actionBack))
    }

    @Test
    fun anEmptyPeriodIsNotExported() {
        openStatement()
        val today = app.activity.resources.getStringArray(R.array.filter_account_statement)[0]
        // The empty period is said in words, with its name.
        val empty = app.activity.getString(R.string.lbl_you_have_not_history, today)
        app.await("empty today") { (app.findView(R.id.textViewAccountStatement) as? TextView)?.text?.toString() == empty }
        app.clickView(R.id.image_more_transfers)
        // No export sheet: the app's error dialog says the period is empty instead.
        assertEquals(empty, app.find<TextView>(R.id.messageView).text.toString())
        assertNull(app.findView(R.id.sendEmailAccountHistory))
        app.clickView(R.id.actionOK)
        // Three months have movements: the empty-period line goes; back on today, their rows go.
        app.find<android.widget.Spinner>(R.id.spinnerFilter).setSelection(3)
        app.await("rows") { app.findText("Salary for November") != null }
        assertNull(app.findView(R.id.textViewAccountStatement))
        app.find<android.widget.Spinner>(R.id.spinnerFilter).setSelection(0)
        // The list's diff runs off the main thread, so its rows go a moment after the line shows.
        app.await("empty again, rows gone") { app.findView(R.id.textViewAccountStatement) != null && app.findText("Salary for November") == null }
    }

    @Test
    fun theStatementIsSentByEmail() {
        openTodaysStatement()
        app.clickView(R.id.image_more_transfers)
        app.clickView(R.id.sendEmailAccountHistory)
        // The success dialog says where it went: the bank's word for that request.
        val said = Regex("\"message\":\"([^\"]+)\"").find(app.bankPost("v1/account/statements/send", """{"id":"$uzs"}"""))!!.groupValues[1]
        app.await("sent") { (ShadowDialog.getLatestDialog() as? AnimationDialog)?.findViewById<TextView>(R.id.messageTextView)?.text?.toString() == said }
    }

    @Test
    fun theStatementIsPrintedOnTheReceiptScreen() {
        openTodaysStatement()
        app.clickView(R.id.image_more_transfers)
        app.clickView(R.id.printAccountHistory)
        app.awaitScreen(R.id.receiptScreen)
    }

    @Test
    fun theStatementIsDownloadedAsAFile() {
        openTodaysStatement()
        shadowOf(app.activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.clickView(R.id.image_more_transfers)
        app.clickView(R.id.downloadAccountHistory)
        app.await("saved") { ShadowDialog.getLatestDialog() is AnimationDialog }
        // The success dialog closes by itself once its animation has played.
        val success = ShadowDialog.getLatestDialog()
        app.await("the dialog gone") { app.idle(1); !success.isShowing }
        // The bank's PDF, kept in the app's public statements folder.
        val folder = File(Environment.getExternalStorageDirectory(), app.activity.getString(R.string.app_name) + "/AccountHistory")
        val saved = folder.listFiles()!!.single()
        assertTrue(saved.readText().startsWith("%PDF") && saved.readText().contains(uzs))
    }

    @Test
    fun theStatementsFilterTakesTheTransactionType() {
        openStatement()
        app.clickView(R.id.filter)
        app.awaitScreen(R.id.screenFiltering)
        app.usable(app.findText(app.activity.getString(R.string.mainacc_filter))!!)
        app.clickView(R.id.transaction_type)
        app.clickView(R.id.deposits)
        // The picked type in the app's words, as the sheet names it.
        assertEquals(app.activity.getString(R.string.mainacc_type_credits), app.find<TextView>(R.id.transaction_type).text.toString())
        // Filled, the pick still stands under its name (the hint is gone).
        app.assertTopToBottom(app.findText(app.activity.getString(R.string.mainacc_hint_type))!!, app.find(R.id.transaction_type))
    }
}
