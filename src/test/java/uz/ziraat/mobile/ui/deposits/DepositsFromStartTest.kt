package uz.ziraat.mobile.ui.deposits

import android.content.Intent
import android.view.View
import app.money.formatLongAmount
import androidx.fragment.app.DialogFragment
import brivelix.BriveLixActionsSheet
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.cards.type
import uz.ziraat.mobile.ui.cards.clickText
import uz.ziraat.mobile.ui.cards.clickView
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.ui.cards.findView
import uz.ziraat.mobile.ui.menu.MenuItemType

/**
 * Jobs 56-64 from the app's start: log in, skip the quick-unlock setup, open the main menu's
 * Deposits and go on through the app's own screens against the bank stand-in. Its customer has
 * online deposit 501 ("Savings 12", paid out to card 101) and offline deposit 502 ("Classic USD").
 */
@RunWith(RobolectricTestRunner::class)
class DepositsFromStartTest {

    private val app = AppLauncher().start().logIn()

    /** Waits for the screen, then lets its fragment come up and its timed steps (a short delay before loading) run. */
    private fun reach(id: Int) {
        app.awaitScreen(id)
        app.idle(1)
    }

    @After
    fun tearDown() = app.stop()

    private fun <T : View> view(id: Int): T = app.activity.findViewById(id)

    /** Taps the row of [list] whose text contains [text], once the screen has listed it. */
    private fun tapRow(list: Int, text: String) {
        app.await("row $text") { app.row(list, text) != null }
        app.usable(app.row(list, text)!!).performClick()
        app.idle()
    }

    /** Main screen, its menu, and the menu's Deposits entry. */
    private fun openDeposits() {
        app.click(R.id.skip)
        reach(R.id.mainScreen)
        app.click(R.id.actionMenu)
        reach(R.id.mainMenuScreen)
        val menu = view<RecyclerView>(R.id.recyclerMenu)
        menu.scrollToPosition(MenuItemType.DEPOSIT.ordinal)
        app.idle()
        app.usable(menu.findViewHolderForAdapterPosition(MenuItemType.DEPOSIT.ordinal)!!.itemView).performClick()
        app.idle()
        reach(R.id.depositTypesScreen)
    }

    private fun openOnlineDeposit(name: String = "Savings 12") {
        openDeposits()
        app.click(R.id.briveLix)
        reach(R.id.briveLixScreen)
        tapRow(R.id.recyclerOnlineDeposits, name)
        reach(R.id.singleDepositDetailScreen)
    }

    /** A view of the bottom sheet [tag] shown by the current screen. */
    private fun <T : View> sheetView(tag: String, id: Int): T {
        app.await("sheet $tag") { (app.screen.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return (app.screen.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById(id)
    }

    private fun type(id: Int, text: String) {
        app.type(id, text)
    }

    /** Single online deposit, its actions sheet, and one of the sheet's rows. */
    private fun depositAction(row: Int, deposit: String = "Savings 12") {
        openOnlineDeposit(deposit)
        app.click(R.id.more_options)
        // The sheet's Close comes after its actions.
        assertTrue(app.usable(sheetView<View>(BriveLixActionsSheet.TAG, R.id.withdraw)).bottom <= app.usable(sheetView<View>(BriveLixActionsSheet.TAG, R.id.close_dialog)).top)
        app.usable(sheetView<View>(BriveLixActionsSheet.TAG, row)).performClick()
        app.idle()
    }

    /** The screen's title (its toolbar). */
    private fun titled(res: Int) {
        app.usable(app.findText(app.activity.getString(res))!!)
    }

    /** An operation's confirmation: its title and each value's name show, and nothing spins before Confirm. */
    private fun confirmation(vararg labels: Int) {
        for (label in labels) titled(label)
        assertEquals(null, app.findView(R.id.progressBarConfirm))
    }

    @Test
    fun offlineKindListsTheOfflineDeposits() {
        openDeposits()
        titled(R.string.lbl_deposits)
        app.click(R.id.offline_deposit)
        reach(R.id.myDepositsScreen)
        app.await("offline deposit") { app.row(R.id.recyclerDeposits, "Classic USD") != null }
        titled(R.string.deposits_offline_kind)
        // No toolbar icon that would close the app (its listener finishes the activity).
        assertTrue(!view<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.toolbarDeposits).rightImageView.isShown)
        // The row's arrow shows.
        app.usable(app.row(R.id.recyclerDeposits, "Classic USD")!!.findViewById(R.id.open_arrow))
        assertEquals(null, app.row(R.id.recyclerDeposits, "Savings 12"))
        // The row starts with the deposit's name.
        app.row(R.id.recyclerDeposits, "Classic USD")!!.let { assertTrue(it.findViewById<View>(R.id.type).top < it.findViewById<View>(R.id.accountNumberText).top) }
        // The row's account number, balance and date each come under their name.
        for (label in listOf(R.id.accountNumberText, R.id.available_amount, R.id.opening_date))
            assertTrue((app.usable(app.row(R.id.recyclerDeposits, "Classic USD")!!.findViewById(label)) as TextView).text.isNotBlank())
    }

    @Test
    fun onlineKindListsTheOnlineDeposits() {
        openDeposits()
        app.click(R.id.briveLix)
        reach(R.id.briveLixScreen)
        app.await("online deposit") { app.row(R.id.recyclerOnlineDeposits, "Savings 12") != null }
        assertEquals(null, app.row(R.id.recyclerOnlineDeposits, "Classic USD"))
        titled(R.string.deposits_online_kind)
    }

    @Test
    fun offlineDepositDetailsShowTheDeposit() {
        openDeposits()
        app.click(R.id.offline_deposit)
        reach(R.id.myDepositsScreen)
        tapRow(R.id.recyclerDeposits, "Classic USD")
        reach(R.id.depositDetailsScreen)
        assertEquals("502", view<TextView>(R.id.accountId).text.toString())
        // Its account and balance (5 000 dollars), as the bank holds them.
        assertEquals("20606840900000005021", view<TextView>(R.id.number).text.toString())
        // The account's number and owner show once each, under their names.
        assertEquals(null, app.findView(R.id.accountNumber) ?: app.findView(R.id.customerFullName))
        for ((label, id) in listOf(R.string.rev1_account_number to R.id.number, R.string.rev1_account_owner to R.id.customerName))
            assertTrue(app.usable(app.findText(app.activity.getString(label))!!).bottom <= app.usable(view(id)).top)
        assertTrue(view<TextView>(R.id.balance).text.startsWith(formatLongAmount(500_000) + " ") && !view<TextView>(R.id.balance).text.endsWith("840"))
        app.usable(app.findText(app.activity.getString(R.string.rev1_account_balance))!!)
        titled(R.string.lbl_deposit)
        // The button that opens the statement says so.
        assertEquals(app.activity.getString(R.string.deposits_statement), (app.usable(view(R.id.actionReceipt)) as TextView).text.toString())
        // The agreement opens as a PDF on the receipt screen.
        app.click(R.id.depositAgreement)
        reach(R.id.receiptScreen)
    }

    @Test
    fun depositStatementListsItsMovements() {
        openOnlineDeposit()
        app.click(R.id.actionReceipt)
        reach(R.id.depositStatementScreen)
        app.await("statement rows") { view<RecyclerView>(R.id.list).childCount > 0 }
        app.usable(app.row(R.id.list, app.activity.getString(R.string.stmt_row_remainder))!!)
        titled(R.string.deposits_statement)
    }

    @Test
    fun onlineDepositDetailsShowTheDeposit() {
        openOnlineDeposit()
        app.await("deposit dates") { view<RecyclerView>(R.id.secondRecycler).childCount == 2 }
        assertTrue(app.row(R.id.secondRecycler, "01.06.2026") != null && app.row(R.id.secondRecycler, "01.06.2027") != null)
        titled(R.string.deposit_number)
        // The toolbar, titled with the deposit's name, stands above Share, Close and Receipt.
        app.usable(app.findText("Savings 12")!!)
        for (id in listOf(R.id.actionShare, R.id.closeDeposit, R.id.actionReceipt))
            assertTrue(app.usable(view(R.id.actionMain)).bottom <= app.usable(view(id)).top)
        // Share sends the deposit's id.
        app.click(R.id.actionShare)
        val chooser = shadowOf(app.activity.application).nextStartedActivity
        @Suppress("DEPRECATION")
        assertEquals("501", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun withdrawalLowersTheDepositBalance() {
        val before = app.server.depositBalance("501")
        depositAction(R.id.withdraw)
        reach(R.id.withdrawBriveLixScreen)
        // Toolbar at the top, Next last; no icon that closes the app, no blank line.
        assertTrue(app.usable(view(R.id.serviceAutoPayment)).bottom <= app.usable(view(R.id.chooseAmount2)).top)
        assertTrue(app.usable(view(R.id.chooseAmount2)).bottom <= app.usable(view(R.id.btnNextSelect)).top)
        assertTrue(!view<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.serviceAutoPayment).rightImageView.isShown)
        assertEquals(null, app.findView(R.id.confirmView))
        type(R.id.chooseAmount2, "20000")
        assertTrue(app.usable(app.findText(app.activity.getString(R.string.lbl_amount))!!).bottom <= app.usable(view(R.id.chooseAmount2)).top)
        app.click(R.id.btnNextSelect)
        reach(R.id.withdrawConfirmScreen)
        assertEquals(formatLongAmount(2_000_000) + " UZS", view<TextView>(R.id.textAmount).text.toString())
        confirmation(R.string.deposits_withdraw, R.string.rev1_account_number, R.string.lbl_amount)
        app.usable(view(R.id.editAmount))
        app.click(R.id.btnConfirm)
        reach(R.id.refillResultScreen)
        titled(R.string.deposits_online_kind)
        assertEquals(before - 2_000_000L, app.server.depositBalance("501"))
        app.activity.onBackPressedDispatcher.onBackPressed()
        reach(R.id.briveLixScreen)
    }

    @Test
    fun closingTheDepositRemovesItAtTheBank() {
        openOnlineDeposit()
        app.click(R.id.closeDeposit)
        reach(R.id.closeBriveLixScreen)
        assertEquals(formatLongAmount(1_000_000_000) + " UZS", view<TextView>(R.id.textAmount).text.toString())
        confirmation(R.string.deposits_close, R.string.fields_deposit_name, R.string.lbl_amount)
        app.click(R.id.btnConfirm)
        reach(R.id.refillResultScreen)
        assertEquals(null, runCatching { app.server.depositBalance("501") }.getOrNull())
        // Return leads to the online deposits, not to the closed deposit's confirmation; none is left.
        app.click(R.id.buttonReturn)
        reach(R.id.briveLixScreen)
        app.await("no deposits") {
            app.findText(app.activity.getString(R.string.no_deposits)) != null &&
                app.row(R.id.recyclerOnlineDeposits, "Savings 12") == null
        }
    }

    /** Deposits' online kind, "open deposit", the term deposit and the product Savings 12 (UZS, from 1 000 000). */
    private fun openNewDeposit() {
        openDeposits()
        app.click(R.id.briveLix)
        reach(R.id.briveLixScreen)
        app.click(R.id.openDeposit)
        reach(R.id.briveLixTypeScreen)
        app.click(R.id.payment_item2)
        reach(R.id.productScreen)
        // Each sum and the rate come under their names.
        app.await("products") { app.row(R.id.recyclerProducts, "Savings 12") != null }
        for (label in listOf(R.string.lbl_text_min_amount, R.string.lbl_text_max_amount, R.string.product_rate))
            app.usable(app.findText(app.activity.getString(label))!!)
        tapRow(R.id.recyclerProducts, "Savings 12")
        reach(R.id.depositPaymentTypeScreen)
        tapRow(R.id.recyclerView, "1234")
        // Next comes after the cards it goes on with.
        assertTrue(app.usable(view(R.id.viewPager)).bottom <= app.usable(view(R.id.btnNextSelect)).top)
        app.click(R.id.btnNextSelect)
        reach(R.id.fieldsScreen)
    }

    @Test
    fun theCardOrAccountToPayFromIsMarkedWhenChosen() {
        openDeposits()
        app.click(R.id.briveLix)
        reach(R.id.briveLixScreen)
        app.click(R.id.openDeposit)
        reach(R.id.briveLixTypeScreen)
        app.click(R.id.payment_item2)
        reach(R.id.productScreen)
        tapRow(R.id.recyclerProducts, "Savings 12")
        reach(R.id.depositPaymentTypeScreen)
        // A chosen row has the green edge (6 wide); the others have none.
        fun marked(list: Int, text: String) = (app.row(list, text) as com.google.android.material.card.MaterialCardView).strokeWidth == 6
        tapRow(R.id.recyclerView, "1234")
        assertTrue(marked(R.id.recyclerView, "1234"))
        view<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).setCurrentItem(1, false)
        reach(R.id.depositPaymentTypeScreen)
        tapRow(R.id.recyclerAccounts, "20206000900000001001")
        assertTrue(marked(R.id.recyclerAccounts, "20206000900000001001"))
        // Back on the cards, the account is the one chosen: the card is no longer marked.
        view<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).setCurrentItem(0, false)
        app.idle(1)
        assertTrue(!marked(R.id.recyclerView, "1234"))
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    fun openingADepositPaysItFromTheCard() {
        val before = app.server.cardBalance(101)
        val deposits = app.server.depositCount()
        openNewDeposit()
        // The deposit's type, name, dates and rate each stand under their names, and Next comes last.
        for ((label, id) in listOf(R.string.lbl_amount to R.id.balance, R.string.fields_deposit_type to R.id.depositType, R.string.fields_deposit_name to R.id.depositName,
                R.string.fields_start_date to R.id.startDate, R.string.lbl_closing_date to R.id.endDate, R.string.mainacc_hint_rate to R.id.interestText))
            assertTrue(app.usable(app.findText(app.activity.getString(label))!!).bottom <= app.usable(view(id)).top)
        assertTrue(app.usable(view(R.id.interestText)).bottom <= app.usable(view(R.id.btnNext)).top)
        type(R.id.balance, "1500000")
        app.click(R.id.btnNext)
        reach(R.id.depositLastStepScreen)
        app.click(R.id.choose_card)
        app.await("payout cards") { app.findText("860049******1234") != null }
        app.clickText("860049******1234")
        // The chosen card shows where it was chosen: its number and balance.
        val chosen = (app.usable(view(R.id.choose_card)) as TextView).text.toString()
        assertTrue(chosen, chosen.startsWith("860049******1234\n") && chosen.endsWith(" UZS"))
        assertEquals(null, app.findView(R.id.cardAmount))
        // The payout type's sheet is headed above its choices; the card and the chosen type each stand under their names.
        app.click(R.id.depositTypeEditText)
        val y = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue(y(app.usable(app.findText(app.activity.getString(R.string.lbl_at_the_end_of_the_term))!!)) < y(app.findText(app.activity.getString(R.string.lbl_interest_transfer))!!))
        app.clickText(app.activity.getString(R.string.lbl_interest_transfer))
        for ((label, id) in listOf(R.string.lbl_to_card to R.id.choose_card, R.string.deposits_payout_type_hint to R.id.depositTypeEditText))
            assertTrue(app.usable(app.findText(app.activity.getString(label))!!).bottom <= app.usable(view(id)).top)
        app.click(R.id.btnNext)
        reach(R.id.briveLixConfirmationScreen)
        // Nothing spins before Confirm, and no button without a word shows.
        assertEquals(null, app.findView(R.id.progressBarConfirm) ?: app.findView(R.id.confirmButton))
        confirmation(R.string.deposits_open_deposit, R.string.lbl_amount, R.string.tpage_hint_source, R.string.mainacc_hint_rate)
        // Confirm comes after the values it confirms.
        assertTrue(app.usable(view(R.id.inputDepositPercentage)).bottom <= app.usable(view(R.id.btnConfirm)).top)
        // Cancel asks first; its Close stays on the filled confirmation.
        app.clickView(R.id.btnCloseConfirm)
        app.usable(app.findText(app.activity.getString(R.string.mainacc_are_you_sure))!!)
        app.clickView(R.id.btn_close)
        app.click(R.id.btnConfirm)
        // Confirm tells the confirmation was sent: its title in a dialog laid out wide, no blank message line.
        assertTrue(app.usable(app.findText(app.activity.getString(R.string.err_your_confirm_sent))!!).width >= 280)
        assertEquals(null, app.findView(R.id.messageView))
        app.await("opened") { app.findText(app.activity.getString(R.string.deposit_open_successfully)) != null }
        app.clickView(R.id.okBtn)
        reach(R.id.briveLixSecondScreen)
        titled(R.string.deposits_open_deposit)
        // The success dialog closed with its Ok.
        assertEquals(null, app.findView(R.id.okBtn))
        assertEquals("Deposit opened", view<TextView>(R.id.textMessage).text.toString())
        assertEquals(before - 150_000_000L, app.server.cardBalance(101))
        // Back from the result leads to the online deposits, not to the confirmation: one deposit opened.
        app.activity.onBackPressedDispatcher.onBackPressed()
        reach(R.id.briveLixScreen)
        assertEquals(deposits + 1, app.server.depositCount())
    }

    @Test
    fun anAmountAboveTheCardBalanceIsRefused() {
        openNewDeposit()
        // Below the product's minimum: its limits, in sums, each named.
        type(R.id.balance, "500")
        app.click(R.id.btnNext)
        assertEquals(app.activity.getString(R.string.lbl_text_min_amount) + ": " + formatLongAmount(100_000_000) + ", " +
            app.activity.getString(R.string.lbl_text_max_amount) + ": " + formatLongAmount(100_000_000_000), view<TextView>(R.id.textAmountError).text.toString())
        type(R.id.balance, "3000000")
        app.click(R.id.btnNext)
        assertEquals(R.id.fieldsScreen, app.destination())
        assertEquals(app.activity.getString(R.string.not_enough_money_message), view<TextView>(R.id.textAmountError).text.toString())
    }

    @Test
    fun topUpRaisesTheDepositBalance() {
        val before = app.server.depositBalance("501")
        depositAction(R.id.fill_in)
        reach(R.id.refillChoseScreen)
        assertTrue(!view<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.toolbarBriveLix).rightImageView.isShown)
        tapRow(R.id.recyclerView, "1234")
        // Above the card's 2 500 000: refused with the app's message. The amount is named above its field.
        type(R.id.chooseAmount2, "3000000")
        assertTrue(app.usable(app.findText(app.activity.getString(R.string.lbl_amount))!!).bottom <= app.usable(view(R.id.chooseAmount2)).top)
        app.click(R.id.btnNextSelect)
        assertTrue(app.findText(app.activity.getString(R.string.not_enough_money_message)) != null)
        assertEquals(R.id.refillChoseScreen, app.destination())
        type(R.id.chooseAmount2, "50000")
        app.click(R.id.btnNextSelect)
        reach(R.id.refillConfirmScreen)
        for (id in listOf(R.id.image_btn_edit_pan, R.id.editAmount)) app.usable(view(id))
        assertEquals(formatLongAmount(5_000_000) + " UZS", view<TextView>(R.id.textAmount).text.toString())
        confirmation(R.string.deposits_fill_in, R.string.tpage_hint_source, R.string.lbl_amount)
        app.click(R.id.btnConfirm)
        reach(R.id.refillResultScreen)
        assertEquals(before + 5_000_000L, app.server.depositBalance("501"))
        assertEquals(250_000_000L - 5_000_000L, app.server.cardBalance(101))
        // Return leads to the online deposits, not to the top-up's confirmation, with the amount the bank holds.
        app.click(R.id.buttonReturn)
        reach(R.id.briveLixScreen)
        app.await("new amount") { app.row(R.id.recyclerOnlineDeposits, formatLongAmount(before + 5_000_000L)) != null }
    }

    @Test
    fun aDollarDepositsTopUpFindsNoSumCardsAndStopsLoading() {
        app.bankPost("v1/deposit/create", """{"depositProduct":"U6","amount":100000,"debitType":"ACCOUNT","debit":"20206840900000001002","creditType":"ACCOUNT","credit":"20206840900000001002"}""")
        depositAction(R.id.fill_in, "Dollar 6")
        reach(R.id.refillChoseScreen)
        // No sum card pays a dollar deposit: the cards page says so, and its loader stops.
        app.usable(app.findText(app.activity.getString(R.string.lbl_no_card))!!)
        app.await("loader gone") { app.findView(R.id.loaderView) == null }
    }
}
