package uz.ziraat.mobile.ui.payments

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import app.money.formatStringAmount
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.cards.assertTopToBottom
import uz.ziraat.mobile.ui.cards.clickText
import uz.ziraat.mobile.ui.cards.clickView
import uz.ziraat.mobile.ui.cards.find
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.ui.cards.findView
import uz.ziraat.mobile.ui.cards.openMenuItem
import uz.ziraat.mobile.ui.cards.type
import uz.ziraat.mobile.ui.menu.MenuItemType

/**
 * Jobs 43-49 from the app's start: log in, skip the quick-unlock setup, open the main menu and
 * pay a service through the payment screens against the bank stand-in.
 */
@RunWith(RobolectricTestRunner::class)
// The lists set their texts as precomputed text, which a TextView takes only when both measure
// text alike: Robolectric's legacy paint never does, its native graphics do.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentsFromStartTest {

    private val app = AppLauncher().start()

    @After
    fun tearDown() = app.stop()

    /** Runs the app, its clock going on (layout passes, debounces), until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) =
        app.await(what) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    private fun awaitScreen(id: Int) =
        waitFor("screen ${app.activity.resources.getResourceEntryName(id)}") { app.destination() == id }

    /** Taps the row (the nearest clickable view) that shows the text, once it is shown. */
    private fun clickText(text: String) {
        waitFor("'$text' shown") { app.findText(text) != null }
        app.clickText(text)
    }


    private fun top(id: Int) = IntArray(2).also { app.find<View>(id).getLocationOnScreen(it) }[1]

    private fun openCategories() {
        app.openMenuItem(MenuItemType.PAYMENT.title)
        awaitScreen(R.id.paymentsMenuScreen)
        openPaymentsRow()
        awaitScreen(R.id.categoryPaymentsScreen)
    }

    /** The hub's Payments row (its toolbar bears the same name). */
    private fun openPaymentsRow() {
        val title = app.activity.getString(R.string.lbl_payments)
        waitFor("'$title' row") { app.row(R.id.recyclerMenuSecond, title) != null }
        app.usable(app.row(R.id.recyclerMenuSecond, title)!!).performClick()
        app.idle()
    }

    /** The fields of one service: its edit rows, in order. */
    private fun fillFields(vararg values: String) {
        val group = app.find<ViewGroup>(R.id.itemGroup001)
        waitFor("fields") { group.childCount == values.size }
        values.forEachIndexed { i, v ->
            val field = app.usable(group.getChildAt(i).findViewById<EditText>(R.id.inputView)) as EditText
            assertTrue("field $i has a hint", !field.hint.isNullOrBlank())
            field.setText(v)
        }
        // The screen reads what was typed 300 ms after typing stops.
        app.idle(1)
    }

    /** Electricity, from its category, up to the confirmation screen. */
    private fun prepareElectricity() {
        openCategories()
        clickText("Utilities")
        awaitScreen(R.id.servicesScreen)
        clickText("Electricity")
        awaitScreen(R.id.paymentFieldsScreen)
        fillFields("1002003", "25000")
        waitFor("next enabled") { app.find<View>(R.id.nextBtn).isEnabled }
        app.click(R.id.nextBtn)
        awaitScreen(R.id.paymentConfirmationScreen)
    }

    /** Confirms the payment and types the code the stand-in sent. */
    private fun pay(outlast: Boolean = false) {
        waitFor("pay enabled") { app.findView(R.id.btnNext)?.isEnabled == true }
        app.click(R.id.btnNext)
        awaitScreen(R.id.smsConfigDialog)
        app.usable(app.find(R.id.hidePassword))
        // The bank's message heads the dialog, the code follows; Confirm and Cancel come last.
        val tops = listOf(R.id.smsText, R.id.smsCode, R.id.actionConfirm, R.id.actionCancel).map { top(it) }
        assertEquals(tops.sorted().distinct(), tops)
        if (outlast) {
            // Once the countdown ends, the expiry message and its clock replace it.
            app.idle(61)
            assertEquals(app.activity.getString(R.string.lbl_time_expired), app.find<TextView>(R.id.messageText2).text.toString())
            for (id in listOf(R.id.messageText2, R.id.clock2)) app.usable(app.find(id))
        }
        app.type(R.id.smsCode, app.server.lastSmsCode())
        app.clickView(R.id.actionConfirm)
        awaitScreen(R.id.paymentDoneScreen)
    }

    @Test
    fun job43_paymentsHubOpensTheCategoriesOfTheBank() {
        openCategories()
        waitFor("categories") { app.findText("Utilities") != null }
        assertTrue(app.findText("Mobile") != null && app.findText("Internet") != null)
        // The hub showed a search line nothing wires; the categories are headed.
        app.activity.onBackPressedDispatcher.onBackPressed()
        awaitScreen(R.id.paymentsMenuScreen)
        assertEquals(null, app.findView(R.id.searchText))
        // The hub's toolbar is titled.
        val toolbar = app.find<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.toolbarPaymentsCategory)
        assertEquals(app.activity.getString(R.string.lbl_payments), (app.usable(toolbar.titleView) as TextView).text.toString())
        openPaymentsRow()
        waitFor("title") { app.findText(app.activity.getString(R.string.choose_category)) != null }
        app.usable(app.findText(app.activity.getString(R.string.choose_category))!!)
    }

    @Test
    fun job44_searchFindsAServiceInAnyCategoryAndOpensItsFields() {
        openCategories()
        app.type(R.id.searchEditText, "gas")
        clickText("Gas supply")
        awaitScreen(R.id.paymentFieldsScreen)
        assertEquals("Gas supply", app.find<TextView>(R.id.titleTextView).text.toString())
    }

    @Test
    fun job45_aCategoryListsItsServicesAndAServiceOpensItsFields() {
        openCategories()
        clickText("Mobile")
        awaitScreen(R.id.servicesScreen)
        waitFor("services") { app.findText("Mobile operator B") != null }
        // The search heads the list.
        assertTrue(top(R.id.searchEditTextSecond) < top(R.id.recyclerView))
        // The list's own search keeps the matching service.
        app.type(R.id.searchEditTextSecond, "operator a")
        waitFor("filtered") { app.findText("Mobile operator B") == null }
        clickText("Mobile operator A")
        awaitScreen(R.id.paymentFieldsScreen)
        assertEquals("Mobile operator A", app.find<TextView>(R.id.titleTextView).text.toString())
        // The phone's code stands before its number on one line; the amount has none and no blank line for it.
        val rows = app.find<ViewGroup>(R.id.itemGroup001)
        waitFor("fields") { rows.childCount == 2 }
        val (phone, amount) = (0..1).map { rows.getChildAt(it) }
        assertEquals(app.activity.getString(R.string.code_phone), phone.findViewById<TextView>(R.id.textNumberCode).text.toString())
        assertEquals(phone.findViewById<View>(R.id.textNumberCode).parent, phone.findViewById<View>(R.id.inputView).parent)
        assertEquals(0, amount.findViewById<View>(R.id.textNumberCode).width)
        // Its back arrow returns to the services.
        app.clickView(R.id.backArrow)
        awaitScreen(R.id.servicesScreen)
    }

    @Test
    fun job46_filledFieldsArePreparedAndAnUnknownAccountIsRefused() {
        openCategories()
        clickText("Utilities")
        clickText("Electricity")
        awaitScreen(R.id.paymentFieldsScreen)
        // No spinner before Next is tapped.
        assertEquals(null, app.findView(R.id.progressBarBlockBtn))
        // The paying card (the first one) shows on its line.
        waitFor("the card") { app.find<TextView>(R.id.cardInfoTextView).text.startsWith("Salary card") }
        // Picked, the card stands under its name (the hint is gone).
        app.assertTopToBottom(app.findText(app.activity.getString(R.string.card_to_pay_from))!!, app.find(R.id.cardInfoTextView))
        fillFields("9999999", "25000")
        app.click(R.id.nextBtn)
        waitFor("the bank's refusal") { ShadowToast.getTextOfLatestToast() == "Subscriber not found" }
        assertEquals(R.id.paymentFieldsScreen, app.destination())
        fillFields("1002003", "25000")
        // Next below the fields and the paying card.
        assertTrue(top(R.id.cardInfoTextView) < top(R.id.nextBtn))
        app.click(R.id.nextBtn)
        awaitScreen(R.id.paymentConfirmationScreen)
    }

    @Test
    fun job47_theSmsCodeConfirmsThePaymentAndTheBankPaysTheService() {
        val card = app.server.cardBalance(101)
        prepareElectricity()
        // The confirmation is headed: its toolbar at the top, the list, then Next and Close.
        app.usable(app.findText(app.activity.getString(R.string.mainacc_payment))!!)
        val tops = listOf(R.id.servicePayment, R.id.recyclerConfirmation, R.id.btnNext, R.id.btnClose).map { top(it) }
        assertEquals(tops.sorted().distinct(), tops)
        // The confirmation lists what is paid: the paying card, the subscriber's account and the sum as money.
        for (row in listOf("860049******1234", "1002003", formatStringAmount("2500000"))) {
            waitFor("row $row") { (app.findText(row)?.height ?: 0) > 0 }
        }
        // The bank's details name the subscriber's balance (a debt, as an amount), the 0.5 % fee and the total the card pays.
        for (row in listOf("Balance", formatStringAmount("-4520000"), "Commission", formatStringAmount("12500"), "Total", formatStringAmount("2512500"))) {
            waitFor("row $row") { app.findText(row) != null }
            app.usable(app.findText(row)!!)
        }
        // The edit pen goes back to the fields; their Next returns.
        app.clickView(R.id.editAmount)
        awaitScreen(R.id.paymentFieldsScreen)
        waitFor("next enabled") { app.find<View>(R.id.nextBtn).isEnabled }
        app.click(R.id.nextBtn)
        awaitScreen(R.id.paymentConfirmationScreen)
        pay(outlast = true)
        // 25 000 sum and the 0.5 % fee, in tiyin
        assertEquals(card - 2_500_000 - 12_500, app.server.cardBalance(101))
    }

    @Test
    fun job48_theResultOffersTheReceiptOfThePayment() {
        prepareElectricity()
        pay()
        // The result stands on the fields: no confirmation under it pays again.
        assertEquals(R.id.paymentFieldsScreen, androidx.navigation.fragment.NavHostFragment.findNavController(app.screen).previousBackStackEntry?.destination?.id)
        // What was paid: the service and the sum.
        assertEquals("Electricity", app.find<TextView>(R.id.conversionText).text.toString())
        listOf(R.string.lbl_service, R.string.lbl_amount).forEach { app.usable(app.findText(app.activity.getString(it))!!) }
        assertEquals(null, listOf(R.id.amountSecondlyText, R.id.operationDate, R.id.labelOperationDate).firstNotNullOfOrNull { app.findView(it) })
        app.usable(app.findText(app.activity.getString(R.string.screens_operation_result))!!)
        // Its toolbar shows no icon that nothing wires (neither the action nor the back arrow).
        with(app.find<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.conversionToolbar)) { assertTrue(!rightImageView.isShown && !leftImageView.isShown) }
        assertEquals("2500000UZS", app.find<TextView>(R.id.amountFirstlyText).text.toString().filter { it.isLetterOrDigit() })
        app.click(R.id.buttonReceipt)
        waitFor("receipt") { app.destination() != R.id.paymentDoneScreen }
        assertEquals(R.id.receiptScreen, app.destination())
    }

    @Test
    fun job49_theReliefShortcutOpensTheFundAndTakesADonation() {
        app.openMenuItem(MenuItemType.PAYMENT_TO_SERVICE.title)
        awaitScreen(R.id.servicesScreen)
        clickText("Earthquake relief fund")
        awaitScreen(R.id.paymentFieldsScreen)
        fillFields("10000")
        waitFor("next enabled") { app.find<View>(R.id.nextBtn).isEnabled }
        app.click(R.id.nextBtn)
        awaitScreen(R.id.paymentConfirmationScreen)
        pay()
    }

    @Test
    fun fieldsFilledWhileNoCardCanPayLeaveNextToPickOne() {
        openCategories()
        // Meanwhile the bank blocks every card of the customer: the fields screen picks none.
        for (card in 101..103) app.bankPost("v1/card/block", """{"cardId":$card}""")
        clickText("Utilities")
        clickText("Electricity")
        awaitScreen(R.id.paymentFieldsScreen)
        fillFields("1002003", "25000")
        // The filled fields stay on screen and Next opens the picker of cards and accounts.
        waitFor("next enabled") { app.find<View>(R.id.nextBtn).isEnabled }
        app.click(R.id.nextBtn)
        waitFor("the picker") { app.findView(R.id.recyclerViewAccounts) != null }
        assertEquals(R.id.paymentFieldsScreen, app.destination())
    }
}
