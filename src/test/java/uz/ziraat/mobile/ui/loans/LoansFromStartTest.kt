package uz.ziraat.mobile.ui.loans

import android.view.View
import android.widget.ProgressBar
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
import uz.ziraat.mobile.ui.cards.clickText
import uz.ziraat.mobile.ui.cards.clickView
import uz.ziraat.mobile.ui.cards.find
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.ui.cards.findView
import uz.ziraat.mobile.ui.cards.type
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.PayInstallmentScreen
import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_info.LoanInfoPage
import uz.ziraat.mobile.ui.menu.MenuItemType

/**
 * Jobs 65-69 from the app's start: log in, skip the quick-unlock setup, open the main menu's Loans
 * and go on through the app's own screens against the bank stand-in, whose customer has one loan,
 * 701 ("Consumer loan").
 */
@RunWith(RobolectricTestRunner::class)
class LoansFromStartTest {

    private val app = AppLauncher().start().logIn()

    /** Waits for the screen, then lets its fragment come up and its timed steps (a short delay before loading) run. */
    private fun reach(id: Int) {
        app.awaitScreen(id)
        app.idle(1)
    }

    @After
    fun tearDown() = app.stop()

    /** Main screen, its menu, the menu's Loans entry. */
    private fun openLoans() {
        app.click(R.id.skip)
        reach(R.id.mainScreen)
        app.click(R.id.actionMenu)
        reach(R.id.mainMenuScreen)
        val menu = app.activity.findViewById<RecyclerView>(R.id.recyclerMenu)
        menu.scrollToPosition(MenuItemType.LOAN.ordinal)
        app.idle()
        app.usable(menu.findViewHolderForAdapterPosition(MenuItemType.LOAN.ordinal)!!.itemView).performClick()
        app.idle()
        reach(R.id.creditsScreen)
    }

    private fun openLoan() {
        openLoans()
        app.await("loan row") { app.row(R.id.recyclerCredits, "Consumer loan") != null }
        app.usable(app.row(R.id.recyclerCredits, "Consumer loan")!!).performClick()
        reach(R.id.creditDetailsScreen)
    }

    @Test
    fun myLoansAreListed() {
        openLoans()
        app.await("loan row") { app.row(R.id.recyclerCredits, "Consumer loan") != null }
        // The list's toolbar names it.
        app.usable(app.findText(app.activity.getString(R.string.lbl_loans))!!)
        // The row's values under their names, the repaid share in per cent on a bar filled to it; the list's bar stopped.
        listOf(R.string.lbl_amount, R.string.lbl_account_opening_date, R.string.lbl_loan_repaid, R.string.lbl_percent_sign).forEach { app.usable(app.findText(app.activity.getString(it))!!) }
        assertEquals(32, app.row(R.id.recyclerCredits, "Consumer loan")!!.findViewById<ProgressBar>(R.id.progressBar).progress)
        assertFalse(app.find<ProgressBar>(R.id.progressBarCard).isIndeterminate)
    }

    @Test
    fun loanDetailsShowTheLoan() {
        openLoan()
        app.await("loan name") { app.activity.findViewById<TextView>(R.id.loanName).text.toString() == "Consumer loan" }
        // The amount and the remaining debt under their names.
        listOf(R.string.lbl_amount, R.string.loan_row_debt_left).forEach { app.usable(app.findText(app.activity.getString(it))!!) }
        // The details' toolbar is titled.
        app.usable(app.findText(app.activity.getString(R.string.lbl_loans))!!)
        app.usable(app.find(R.id.remDebt))
    }

    @Test
    fun theLoansPayOpensItsCardToLoanPageFilled() {
        openLoan()
        app.clickView(R.id.loanPaymentBtn)
        reach(R.id.transferScreen)
        assertEquals("701", (app.usable(app.find(R.id.inputLoan)) as TextView).text.toString())
        assertEquals("00873", app.find<TextView>(R.id.inputBranch).text.toString())
    }

    @Test
    fun scheduleListsTheInstalments() {
        openLoan()
        app.click(R.id.loanScheduleBtn)
        reach(R.id.loanScheduleScreen)
        app.usable(app.findText(app.activity.getString(R.string.lbl_loan_schedule))!!)
        app.await("schedule rows") { app.activity.findViewById<RecyclerView>(R.id.listInstallmentPay).childCount > 0 }
        // Each amount of a row comes under its name.
        app.usable(app.findText(app.activity.getString(R.string.loan_row_principal))!!)
    }

    @Test
    fun statementListsTheLoansMovements() {
        openLoan()
        app.click(R.id.loanStatementBtn)
        reach(R.id.loanStatementScreen)
        app.usable(app.findText(app.activity.getString(R.string.lbl_loan_statement))!!)
        // No toolbar icon whose listener is empty.
        assertFalse(app.find<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.toolbar_installment_pay).rightImageView.isShown)
        app.await("statement rows") { app.activity.findViewById<RecyclerView>(R.id.list).childCount > 0 }
        app.usable(app.findText(app.activity.getString(R.string.stmt_row_remainder))!!)
        // The movement's date and amount are named too.
        for (label in listOf(R.string.operation_date, R.string.lbl_amount)) app.usable(app.findText(app.activity.getString(label))!!)
    }

    @Test
    fun payingByInstalmentsOffersTheCustomersLoans() {
        openLoans()
        // The loans list's toolbar icon shows the loans to pay by instalments.
        app.clickView((app.screen as LoansScreen).binding.sampleToolbar.rightImageView.id)
        reach(R.id.payInstallmentScreen)
        app.usable(app.findText(app.activity.getString(R.string.lbl_loan_repayment))!!)
        app.await("loan to pay") { app.row(R.id.list, "Consumer loan") != null }
        // The chosen loan's schedule, then its Pay: the card-to-loan transfer, 500 sum from card 101 (done at once).
        app.clickText("Consumer loan")
        val schedule = (app.screen as PayInstallmentScreen).childFragmentManager.fragments.filterIsInstance<LoanInfoPage>().single()
        app.await("schedule rows") { schedule.requireView().findViewById<RecyclerView>(R.id.list).childCount > 0 }
        app.usable(app.findText(app.activity.getString(R.string.loan_row_pay_amount))!!)
        // Each instalment's sum names the loan's currency.
        val sum = schedule.requireView().findViewById<RecyclerView>(R.id.list).getChildAt(0).findViewById<TextView>(R.id.debt_amount).text.toString()
        assertTrue(sum, sum.endsWith(" UZS"))
        // Each instalment starts with its name.
        schedule.requireView().findViewById<RecyclerView>(R.id.list).getChildAt(0).let { assertTrue(app.usable(it.findViewById(R.id.info_loan)).top < it.findViewById<View>(R.id.debt_amount).top) }
        val card = app.server.cardBalance(101)
        val debt = app.server.loanDebt("701")
        app.clickView(R.id.payButton)
        app.await("the card picker") { app.findText("860049******1234") ?: app.click(R.id.text_pan_sender); app.findText("860049******1234") != null }
        app.clickText("860049******1234")
        // The chosen loan is filled.
        assertEquals("701", app.find<TextView>(R.id.inputLoan).text.toString())
        app.await("owner") { app.findText("Karimov Alisher Bahodirovich") != null }
        app.type(R.id.amountInput, "500")
        app.await("enabled Next") { app.activity.findViewById<View>(R.id.actionNext).isEnabled }
        app.click(R.id.actionNext)
        app.await("preview") { app.findView(R.id.next_btn) != null }
        app.clickView(R.id.next_btn)
        app.await("paid") { app.server.cardBalance(101) == card - 50_000 }
        assertEquals(debt - 50_000, app.server.loanDebt("701"))
    }
}
