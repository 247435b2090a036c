/*
 * Walks the welcome screen before login: it opens the financial-data screen, checks its heading
 * text, goes back, then opens the loan calculator and checks that heading too. On the calculator
 * it taps button6 with every field empty. It then expects emptySum to show and to sit between the
 * sum and percent fields, and expects no error view to exist.
 */
package uz.ziraat.mobile.ui.welcome

import android.view.View
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.cards.assertTopToBottom
import uz.ziraat.mobile.ui.cards.find
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.ui.cards.findView

/** The welcome screen's loan calculator and exchange rates (jobs 19, 20), before login. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class CalculatorAndRatesFromWelcomeTest {

    /**
     * Each test gets a fresh launched app, because JUnit builds a new instance per test method;
     * tearDown stops it.
     */
    private val app = AppLauncher().start()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theCalculatorAndTheRatesAreNamedAndShowNoEmptyLines() {
        app.idle(4)
        app.click(R.id.actionFinancialData)
        app.awaitScreen(R.id.financialDataScreen)
        app.idle()
        app.usable(app.findText(app.activity.getString(R.string.lbl_financial_data))!!)
        app.activity.onBackPressedDispatcher.onBackPressed()
        // Waiting for the welcome screen first makes the next click find actionLoanCalc there, not
        // on the financial-data screen.
        app.awaitScreen(R.id.welcomeScreen)
        app.idle()
        app.click(R.id.actionLoanCalc)
        app.awaitScreen(R.id.calculatorScreen)
        app.idle()
        app.usable(app.findText(app.activity.getString(R.string.lbl_loan_calc))!!)
        // An empty form: the field hints show, and no blank lines beside them.
        app.click(R.id.button6)
        app.usable(app.findView(R.id.emptySum)!!)
        // Each field with its refusal under it; OK after the fields.
        app.assertTopToBottom(app.find(R.id.sumEditText), app.find(R.id.emptySum), app.find(R.id.percentEdittext), app.find(R.id.spinner), app.find(R.id.button6))
        // Passes only when findView returns null for all four ids, so any error view that exists
        // at all fails the test.
        assertTrue(listOf(R.id.amountError, R.id.percentError, R.id.periodError, R.id.secondPeriodError).none { app.findView(it) != null })
    }
}
