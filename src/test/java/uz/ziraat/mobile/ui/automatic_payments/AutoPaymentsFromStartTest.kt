package uz.ziraat.mobile.ui.automatic_payments

import android.os.Looper
import android.widget.TextView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.cards.assertTopToBottom
import uz.ziraat.mobile.ui.cards.clickCard
import uz.ziraat.mobile.ui.cards.clickText
import uz.ziraat.mobile.ui.cards.clickView
import uz.ziraat.mobile.ui.cards.find
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.ui.cards.findView
import uz.ziraat.mobile.ui.cards.openMenuItem
import uz.ziraat.mobile.ui.cards.type
import uz.ziraat.mobile.ui.menu.MenuItemType

/**
 * Jobs 50-55 from the app's start: log in, skip the quick-unlock setup, and from the main menu's
 * payments open the automatic payments the bank stand-in keeps (one monthly phone payment, 601,
 * with a prepared history entry, 602, and a failed one, 600).
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every row of a list is laid out at once.
@Config(qualifiers = "w400dp-h2400dp")
// List rows set their texts as precomputed text, which needs the real text layout.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AutoPaymentsFromStartTest {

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

    /** The screen's title (its toolbar), once laid out. */
    private fun titled(res: Int) {
        val title = app.activity.getString(res)
        waitFor("title $title") { (app.findText(title)?.width ?: 0) > 0 }
        app.usable(app.findText(title)!!)
    }

    private fun click(id: Int) {
        waitFor("view ${app.activity.resources.getResourceEntryName(id)}") { app.findView(id) != null }
        app.clickView(id)
    }

    private fun openAutoPayments() {
        app.openMenuItem(MenuItemType.PAYMENT.title)
        awaitScreen(R.id.paymentsMenuScreen)
        clickText(app.activity.getString(R.string.lbl_automatic_payments))
        awaitScreen(R.id.newAutomaticPaymentScreen)
    }

    /** The phone payment's own page, from the instructions tab. */
    private fun openPhonePayment() {
        openAutoPayments()
        click(R.id.btnPaymentInstructions)
        clickText("My phone")
        awaitScreen(R.id.singleAutoPaymentScreen)
        waitFor("its card") { app.findText("860049******1234") != null }
    }

    @Test
    fun job50_theAutomaticPaymentsAndTheirHistoryAreListed() {
        openAutoPayments()
        // the history tab comes first: the prepared entry of the phone payment
        waitFor("history") { app.findText("My phone") != null && app.findText("PREPARED") != null }
        // Sent to the background and reopened, the list keeps its history.
        app.controller.pause().stop().restart().resume()
        waitFor("history after reopening") { app.findText("PREPARED") != null }
        click(R.id.btnPaymentInstructions)
        waitFor("instructions") { app.findText(app.activity.getString(R.string.lbl_active)) != null }
        assertTrue(app.findText("My phone") != null)
        titled(R.string.lbl_automatic_payments)
        // No empty filter spinner nor blank history line that nothing fills.
        assertEquals(null, app.findView(R.id.spinnerFilter) ?: app.findView(R.id.emptyStateHistory))
        // No toolbar icon that opens this same screen again.
        assertTrue(!app.find<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.automatic_payment_toolbar).rightImageView.isShown)
    }

    /** Category, service and fields (account, amount, frequency, day), up to the cards. */
    private fun fillGasPayment(account: String = "5006007") {
        openAutoPayments()
        click(R.id.addAutomaticPayment)
        awaitScreen(R.id.automaticPaymentCategoriesScreen)
        titled(R.string.choose_category)
        clickText("Utilities")
        awaitScreen(R.id.automaticPaymentServicesScreen)
        titled(R.string.service_selection_label_message)
        clickText("Gas supply")
        awaitScreen(R.id.automaticPaymentFieldsScreen)
        waitFor("fields") { app.findView(R.id.inputView) != null }
        app.usable(app.find(R.id.backArrow))
        // The service's name heads the page beside the back arrow; the fields, amount, frequency and
        // day follow, Next last; no blank line under the field (its phone code stands before it).
        val ys = listOf(R.id.service_payment_toolbar, R.id.inputView, R.id.amount, R.id.frequencyText, R.id.day, R.id.nextBtn)
            .map { IntArray(2).also { xy -> app.usable(app.find(it)).getLocationInWindow(xy) }[1] }
        assertEquals(ys.sorted(), ys)
        assertEquals(0, app.find<android.view.View>(R.id.text_number_code).width)
        app.type(R.id.inputView, account)
        app.type(R.id.amount, "30000")
        click(R.id.frequencyText)
        // No blank lines nor a stray number wheel that nothing fills.
        assertEquals(null, app.findView(R.id.numberPicker1) ?: app.findView(R.id.view2) ?: app.findView(R.id.errorView))
        click(R.id.periodPicker)
        assertEquals(app.activity.getString(R.string.lbl_monthly), app.find<TextView>(R.id.frequencyText).text.toString())
        click(R.id.day)
        clickText(app.activity.getString(R.string.lbl_pick_done))
        // Picked, the frequency and the day stand under their names (their hints are gone).
        fun label(id: Int) = app.findText(app.activity.getString(id))!!
        app.assertTopToBottom(label(R.string.lbl_frequency), app.find(R.id.frequencyText), label(R.string.lbl_day_of_month), app.find(R.id.day))
        click(R.id.nextBtn)
        awaitScreen(R.id.paymentCardsScreen)
    }

    /** The gas payment up to its confirmation and the result screen. */
    private fun createGasPayment() {
        fillGasPayment()
        waitFor("the card") { app.findText("860049******1234") != null }
        app.clickCard("860049******1234")
        click(R.id.nextBtn)
        awaitScreen(R.id.automaticPaymentConfirmScreen)
        // The confirmation is titled, its toolbar above Confirm.
        titled(R.string.lbl_automatic_payments)
        assertTrue(app.find<android.view.View>(R.id.serviceAutoPayment).bottom <= app.find<android.view.View>(R.id.btnConfirm).top)
        click(R.id.btnConfirm)
        awaitScreen(R.id.autoPaymentDoneScreen)
    }

    @Test
    fun job51and55_aNewAutomaticPaymentIsCreatedAndTheResultLeadsBackToTheList() {
        createGasPayment()
        // The result page tells the user, with its picture, that the payment is made.
        assertEquals(app.activity.getString(R.string.dialogs_operation_done), app.find<TextView>(R.id.messageTextView).text.toString())
        app.usable(app.find(R.id.messageTextView))
        app.usable(app.find(R.id.lottieView))
        titled(R.string.lbl_automatic_payments)
        // Only the controls the page wires show: Close, not a dead "Return".
        assertEquals(null, app.findView(R.id.buttonReturn))
        assertTrue(!app.find<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.doneToolbar).rightImageView.isShown)
        // The confirmation opens this page once the bank has created the payment.
        waitFor("the bank's new payment") { app.server.autoPayments().size == 2 }
        assertEquals(listOf("ACTIVE", "ACTIVE"), app.server.autoPayments().values.toList())
        click(R.id.btnClose)
        awaitScreen(R.id.newAutomaticPaymentScreen)
        click(R.id.btnPaymentInstructions)
        waitFor("the new one listed") { app.findText("Gas supply") != null }
        // The list replaced the creation's screens: Back leaves the automatic payments.
        app.activity.onBackPressedDispatcher.onBackPressed()
        awaitScreen(R.id.paymentsMenuScreen)
    }

    @Test
    fun job55_returnToTheListNeverLeadsBackToTheConfirmation() {
        createGasPayment()
        // System Back on the result does what its "Return to the list" does.
        app.usable(app.find(R.id.btnReturnToList))
        app.activity.onBackPressedDispatcher.onBackPressed()
        awaitScreen(R.id.newAutomaticPaymentScreen)
        app.activity.onBackPressedDispatcher.onBackPressed()
        awaitScreen(R.id.paymentsMenuScreen)
        assertEquals(2, app.server.autoPayments().size)
    }

    @Test
    fun goingOnWithoutACardIsRefusedWithTheAppsMessage() {
        fillGasPayment()
        click(R.id.nextBtn)
        waitFor("the message") { app.findText(app.activity.getString(R.string.lbl_choose_card)) != null }
        // The message has no title: no blank line above it.
        assertEquals(null, app.findView(R.id.titleView))
        assertEquals(1, app.server.autoPayments().size)
        // The cards page names itself; its back arrow shows and leads to the fields.
        app.usable(app.findText(app.activity.getString(R.string.card_to_pay_from))!!)
        click(R.id.backArrow)
        awaitScreen(R.id.automaticPaymentFieldsScreen)
    }

    @Test
    fun job52_anAutomaticPaymentIsPausedFromItsPage() {
        openPhonePayment()
        // Each value comes under its name.
        for (label in listOf(R.string.lbl_service, R.string.lbl_frequency, R.string.lbl_status, R.string.tpage_hint_owner))
            app.usable(app.findText(app.activity.getString(label))!!)
        // Headed, with its options in the toolbar's row.
        titled(R.string.lbl_automatic_payments)
        assertEquals(app.find<android.view.View>(R.id.actionMain).parent, app.find<android.view.View>(R.id.moreOptions).parent)
        click(R.id.moreOptions)
        click(R.id.update)
        app.usable(app.findText(app.activity.getString(R.string.mainacc_are_you_sure))!!)
        // Yes sends the pause and leaves the page in the same tap, which ends the request's scope once the page goes:
        // the request reaches the bank first, as on a phone's network, before the main thread runs on.
        app.usable(app.find(R.id.btnConfirm)).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (app.server.autoPayments()[601L] != "INACTIVE" && System.currentTimeMillis() < deadline) Thread.sleep(20)
        awaitScreen(R.id.newAutomaticPaymentScreen)
        assertEquals("INACTIVE", app.server.autoPayments()[601L])
    }

    @Test
    fun job53_anAutomaticPaymentIsDeleted() {
        openPhonePayment()
        click(R.id.moreOptions)
        click(R.id.delete)
        awaitScreen(R.id.automaticPaymentDeleteScreen)
        titled(R.string.lbl_automatic_payments)
        // No dead Return button nor blank message line.
        assertEquals(null, app.findView(R.id.buttonReturn) ?: app.findView(R.id.messageTextView))
        click(R.id.deleteAutoPay)
        app.usable(app.findView(R.id.question)!!)
        assertEquals(null, app.findView(R.id.buttonYes))
        // As the pause: Yes sends the delete and leaves the page in the same tap.
        app.usable(app.find(R.id.actionYes)).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (app.server.autoPayments().isNotEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        awaitScreen(R.id.newAutomaticPaymentScreen)
        assertEquals(0, app.server.autoPayments().size)
        // Its history stays listed: the failed entry.
        waitFor("the history") { app.findText("FAILED") != null }
    }

    @Test
    fun job54_aFailedHistoryEntryIsPaidNow() {
        val card = app.server.cardBalance(101)
        openAutoPayments()
        clickText("FAILED")
        awaitScreen(R.id.singleAutomaticHistoryPaymentScreen)
        // Its values come under their names.
        // Its frequency in the user's word, as on the payment's own page.
        waitFor("the entry") { app.findText(app.activity.getString(R.string.lbl_monthly)) != null }
        assertEquals(null, app.findText("MONTHLY"))
        for (label in listOf(R.string.lbl_service, R.string.lbl_frequency, R.string.lbl_status, R.string.signin_hint_card))
            app.usable(app.findText(app.activity.getString(label))!!)
        // Headed, without the action icon nothing wires.
        titled(R.string.card_history_label)
        assertTrue(!app.find<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.actionMain).rightImageView.isShown)
        click(R.id.actionPay)
        waitFor("paid at the bank") { app.server.autoPaymentHistory()[600L] == "PAYED" }
        // the phone payment's 50 000 sum, in tiyin, without a fee
        assertEquals(card - 5_000_000, app.server.cardBalance(101))
        // The dialog says the operation is done, under its success mark.
        waitFor("done dialog") { app.findText(app.activity.getString(R.string.dialogs_operation_done)) != null }
        app.usable(app.findText(app.activity.getString(R.string.dialogs_operation_done))!!); app.usable(app.findView(R.id.icon)!!)
        click(R.id.btnClose)
        awaitScreen(R.id.newAutomaticPaymentScreen)
    }

    @Test
    fun aPaymentTheBankRefusesShowsItsMessageAndNoResult() {
        // An account the gas supplier doesn't know: the bank refuses to create the payment.
        fillGasPayment("9999999")
        waitFor("the card") { app.findText("860049******1234") != null }
        app.clickCard("860049******1234")
        click(R.id.nextBtn)
        awaitScreen(R.id.automaticPaymentConfirmScreen)
        click(R.id.btnConfirm)
        waitFor("the bank's message") { app.findText("Subscriber not found") != null }
        app.usable(app.findText("Subscriber not found")!!)
        assertEquals(R.id.automaticPaymentConfirmScreen, app.destination())
        assertEquals(1, app.server.autoPayments().size)
    }
}
