package uz.ziraat.mobile.ui.conversion

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.cards.assertTopToBottom
import uz.ziraat.mobile.ui.cards.clickText
import uz.ziraat.mobile.ui.cards.clickView
import uz.ziraat.core.view.toolbar.SampleToolbar
import uz.ziraat.mobile.ui.cards.find
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.ui.cards.findView
import uz.ziraat.mobile.ui.cards.type
import uz.ziraat.mobile.ui.menu.MenuItemType

/**
 * Jobs 41 and 42 from the app's start: the menu's conversion offers a UZS card and a
 * foreign-currency account, Next prepares the exchange at the bank's rate and opens its preview,
 * and the SMS code finishes it.
 */
@RunWith(RobolectricTestRunner::class)
class ConversionFromStartTest {

    private val app = AppLauncher().start()

    @After
    fun tearDown() = app.stop()

    private fun openConversion() {
        app.logIn()
        app.click(R.id.skip)
        app.awaitScreen(R.id.mainScreen)
        app.click(R.id.actionMenu)
        app.awaitScreen(R.id.mainMenuScreen)
        val row = app.activity.getString(MenuItemType.CONVERSION.title)
        app.await("menu row") { app.findText(row) != null }
        app.clickText(row)
        app.awaitScreen(R.id.conversionScreen)
        // The screen offers the first UZS card and the first foreign-currency account.
        app.await("both sides") {
            app.activity.findViewById<TextView>(R.id.receiverCard)?.text?.isNotBlank() == true &&
                app.activity.findViewById<TextView>(R.id.senderCard)?.text?.isNotBlank() == true
        }
    }

    private fun shown(id: Int) = app.activity.findViewById<TextView>(id).text.toString()

    private fun top(id: Int) = IntArray(2).also { app.find<View>(id).getLocationOnScreen(it) }[1]

    /** A shown sum without its group separators, its decimal mark a dot ("13 990,00" is "13990.00"). */
    private fun plain(id: Int) = shown(id).replace(Regex("(?<=\\d)[\\s,.\u00a0\u202f](?=\\d{3}\\b)"), "").replace(',', '.')

    /** Taps a side until its picker opens, swipes its [list] to the card or account showing [label] and taps it. */
    private fun pick(side: Int, list: Int, label: String) {
        app.await("picker") { app.findView(list) ?: app.click(side); app.findView(list) != null }
        val rows = app.find<RecyclerView>(list)
        app.await("row $label") { (app.findText(label) != null).also { shown -> if (!shown) rows.scrollBy(rows.width, 0) } }
        app.clickText(label)
        app.await("picked") { shown(side).startsWith(label) }
    }

    @Test
    fun aCardToTheEuroAccountIsPreparedAtTheEuroRate() {
        openConversion()
        assertEquals("20206840900000001002 USD", shown(R.id.receiverCard))
        pick(R.id.senderCard, R.id.recyclerViewCards, "986001******5678")
        // The accounts' picker names an account's number and sums.
        app.await("accounts") { app.findView(R.id.recyclerViewAccounts) ?: app.click(R.id.receiverCard); app.findView(R.id.recyclerViewAccounts) != null }
        for (label in listOf(R.string.rev1_account_number, R.string.rev1_account_available, R.string.rev1_account_balance)) app.usable(app.findText(app.activity.getString(label))!!)
        pick(R.id.receiverCard, R.id.recyclerViewAccounts, "20206978900000001003")
        app.type(R.id.inputField, "139900")
        // 139 900 UZS at the bank's euro selling rate of 13 990.
        assertEquals("1 EUR = 13990.00 UZS", plain(R.id.exchangeRateText))
        // No empty rows the screen never fills.
        assertEquals(null, listOf(R.id.tvCurrency, R.id.currencyName, R.id.sellRateText, R.id.buyRateText).firstNotNullOfOrNull { app.findView(it) })
        assertEquals("10.00", plain(R.id.amountText))
        // Each pick and sum under its name, the converted sum too; Next last.
        fun label(id: Int) = app.findText(app.activity.getString(id))!!
        app.assertTopToBottom(label(R.string.lbl_sender), app.find(R.id.senderCard), label(R.string.controls_receiver), app.find(R.id.receiverCard),
            label(R.string.lbl_amount_debited), app.find(R.id.inputField), label(R.string.lbl_amount_credited), app.find(R.id.amountText), app.find(R.id.nextButton))
        app.click(R.id.nextButton)
        app.awaitScreen(R.id.exchangePreviewPage)
        assertEquals("20206978900000001003", shown(R.id.receiver))
        assertEquals("1399000", shown(R.id.rateText).filter { it.isDigit() })
        // Each value under its name: the UZS the card pays, the euros the account gets, the rate.
        assertEquals(listOf("139900.00 UZS", "10.00 EUR"), listOf(plain(R.id.creditText), plain(R.id.debitText)))
        for (label in listOf(R.string.lbl_sender, R.string.controls_receiver, R.string.lbl_amount_debited, R.string.lbl_amount_credited, R.string.lbl_rate)) app.usable(app.findText(app.activity.getString(label))!!)
        for (id in listOf(R.id.image_icon_edit_pen, R.id.image_icon_edit_pen_receiver, R.id.image_icon_edit_pen_sum)) app.usable(app.find(id))
        // The preview is titled and shows no right icon that does nothing.
        val toolbar = app.find<SampleToolbar>(R.id.conversionToolbar)
        assertEquals(app.activity.getString(R.string.lbl_conversion), (app.usable(toolbar.titleView) as TextView).text.toString())
        assertEquals(false, toolbar.rightImageView.isShown)
        // A pen returns to the form to edit it; the form doesn't prepare the exchange again by itself.
        app.clickView(R.id.image_icon_edit_pen)
        app.awaitScreen(R.id.conversionScreen)
        assertEquals(false, app.activity.findViewById<View>(R.id.progressBarEx).isShown)
        Thread.sleep(500)
        app.idle(1)
        assertEquals(R.id.conversionScreen, app.destination())
    }

    /** 100 000 UZS through the preview to the page that asks for the SMS code. */
    private fun toTheCodePage() {
        app.type(R.id.inputField, "100000")
        app.click(R.id.nextButton)
        app.awaitScreen(R.id.exchangePreviewPage)
        app.click(R.id.next_btn)
        app.awaitScreen(R.id.exchangeConfirmationPage)
    }

    @Test
    fun aConversionIsConfirmedWithTheSmsCode() {
        openConversion()
        val before = app.server.cardBalance(101)
        toTheCodePage()
        // The bank's message about the sent code is readable, the eye shows, no blank button.
        app.usable(app.find(R.id.valueText))
        app.usable(app.find(R.id.eyeAction))
        // The message heads the page, the code follows; Back and Next come last.
        val tops = listOf(R.id.valueText, R.id.smsCode, R.id.back_btn, R.id.next_btn).map { top(it) }
        assertEquals(tops.sorted().distinct(), tops)
        assertEquals(null, app.findView(R.id.confirmButton))
        app.type(R.id.smsCode, app.server.lastSmsCode())
        app.idle(1)
        app.awaitScreen(R.id.exchangeDonePage)
        assertEquals(before - 10_000_000, app.server.cardBalance(101))
        // The result: 100 000 UZS paid, 7.81 USD (781 cents) credited at 12 800.
        assertEquals("100000.00 UZS", plain(R.id.amountFirstlyText))
        assertEquals("7.81 USD", plain(R.id.amountSecondlyText))
        assertEquals("12800.00", plain(R.id.exchangeRateText))
        listOf(R.string.lbl_rate, R.string.screens_operation_result, R.string.lbl_amount_debited, R.string.lbl_amount_credited)
            .forEach { app.usable(app.findText(app.activity.getString(it))!!) }
        // No back icon that does nothing (the page leaves by Close/Return), no empty rows.
        assertEquals(false, app.find<SampleToolbar>(R.id.conversionToolbar).leftImageView.isShown)
        assertEquals(null, listOf(R.id.operationAmount, R.id.textStatus).firstNotNullOfOrNull { app.findView(it) })
        // Return leads to where the conversion was opened, not to its confirmation.
        app.clickView(R.id.buttonReturn)
        app.awaitScreen(R.id.mainMenuScreen)
    }

    @Test
    fun aConversionWithoutAmountIsRefusedWithTheAppsMessage() {
        openConversion()
        // No blank error line before Next finds something wrong.
        assertEquals(null, app.findView(R.id.errorText))
        app.click(R.id.nextButton)
        assertEquals(app.activity.getString(R.string.error_amount), app.usable(app.find<TextView>(R.id.errorText)).let { (it as TextView).text.toString() })
        assertEquals(R.id.conversionScreen, app.destination())
        // The toolbar, titled, leaves by its back icon.
        app.usable(app.findText(app.activity.getString(R.string.lbl_conversion))!!)
        app.usable(app.find<SampleToolbar>(R.id.toolbarConversion).leftImageView).performClick()
        app.awaitScreen(R.id.mainMenuScreen)
    }

    @Test
    fun aCodeTypedAfterTheCountdownEndedIsRefusedAndThePageStaysUsable() {
        openConversion()
        val before = app.server.cardBalance(101)
        toTheCodePage()
        // The code comes after its minute ran out: nothing is sent, an error shows and the loader goes.
        app.idle(61)
        app.type(R.id.smsCode, app.server.lastSmsCode())
        app.await("the error") { app.findText(app.activity.getString(R.string.lbl_error)) != null }
        assertEquals(false, app.activity.findViewById<View>(R.id.loaderView).isShown)
        assertEquals(listOf(R.id.exchangeConfirmationPage, true), listOf(app.destination(), app.screen.requireView().isEnabled))
        assertEquals(before, app.server.cardBalance(101))
    }
}
