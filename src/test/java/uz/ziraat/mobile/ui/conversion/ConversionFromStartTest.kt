package uz.ziraat.mobile.ui.conversion

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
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
        val menu = app.activity.findViewById<RecyclerView>(R.id.recyclerMenu)
        val row = MenuItemType.CONVERSION.ordinal
        app.await("menu row") { menu.findViewHolderForAdapterPosition(row) != null }
        menu.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        app.awaitScreen(R.id.conversionScreen)
        // The screen offers the first UZS card and the first foreign-currency account.
        app.await("both sides") {
            app.activity.findViewById<TextView>(R.id.receiverCard)?.text?.isNotBlank() == true &&
                app.activity.findViewById<TextView>(R.id.senderCard)?.text?.isNotBlank() == true
        }
    }

    private fun shown(id: Int) = app.activity.findViewById<TextView>(id).text.toString()

    @Test
    fun cardToForeignAccountIsPreparedAndPreviewed() {
        openConversion()
        assertEquals("20206840900000001002 USD", shown(R.id.receiverCard))
        app.activity.findViewById<EditText>(R.id.inputField).setText("100000")
        app.idle()
        // 100 000 UZS at the bank's selling rate of 12 800.
        assertEquals("7.8125", shown(R.id.amountText))
        app.click(R.id.nextButton)
        app.awaitScreen(R.id.exchangePreviewPage)
        assertEquals("20206840900000001002", shown(R.id.receiver))
        assertEquals("1280000", shown(R.id.rateText).filter { it.isDigit() })
    }

    @Test
    fun aConversionIsConfirmedWithTheSmsCode() {
        openConversion()
        val before = app.server.cardBalance(101)
        app.activity.findViewById<EditText>(R.id.inputField).setText("100000")
        app.idle()
        app.click(R.id.nextButton)
        app.awaitScreen(R.id.exchangePreviewPage)
        app.click(R.id.next_btn)
        app.awaitScreen(R.id.exchangeConfirmationPage)
        app.activity.findViewById<EditText>(R.id.smsCode).setText(app.server.lastSmsCode())
        app.idle(1)
        app.awaitScreen(R.id.exchangeDonePage)
        assertEquals(before - 10_000_000, app.server.cardBalance(101))
    }

    @Test
    fun aConversionWithoutAmountIsRefusedWithTheAppsMessage() {
        openConversion()
        app.click(R.id.nextButton)
        assertEquals(app.activity.getString(R.string.error_amount), app.activity.findViewById<TextView>(R.id.errorText).text.toString())
        assertEquals(R.id.conversionScreen, app.destination())
    }
}
