package uz.ziraat.mobile.ui.humo_pay

import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.nfc.cardemulation.HostApduService
import android.os.Bundle
import com.d8corporation.hce.HCEService
import com.google.firebase.messaging.RemoteMessage
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.IsoDep
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowIsoDep
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import org.robolectric.shadows.ShadowNfcAdapter
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.base.widget.TorviNoWidget
import uz.ziraat.mobile.firebase.FirebaseService
import uz.ziraat.mobile.ui.cards.clickCard
import uz.ziraat.mobile.ui.cards.clickText
import uz.ziraat.mobile.ui.cards.clickView
import uz.ziraat.mobile.ui.cards.find
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.ui.cards.findView
import uz.ziraat.mobile.ui.cards.openMenuItem
import uz.ziraat.mobile.ui.cards.type

/**
 * NFC pay (jobs 85-90) from the app's start on a phone with NFC: log in, add a HUMO card of the
 * NFC-pay range (986029) at the bank stand-in, open it from the menu's Cards, then NFC pay.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2400dp")
class HumoPayFromStartTest {

    private val app = AppLauncher().start {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        nfcOn(true)
    }

    @After
    fun tearDown() = app.stop()

    private fun nfcOn(on: Boolean) = shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(on)

    /** The stand-in SDK's wallet, as it keeps it on the device. */
    private fun wallet() = RuntimeEnvironment.getApplication().getSharedPreferences("hce_wallet_ziraat.nfc", Context.MODE_PRIVATE)

    private fun openNfcCard() {
        app.logIn()
        app.click(R.id.skip)
        app.awaitScreen(R.id.mainScreen)
        app.bankPost("v1/card/add", """{"pan":"9860290011113333","expire":"2709","title":"NFC card"}""")
        app.bankPost("v1/card/add", """{"pan":"9860290044445555","expire":"2805","title":"Other NFC card"}""")
        app.click(R.id.actionMenu)
        app.awaitScreen(R.id.mainMenuScreen)
        app.await("menu") { app.findText(app.activity.getString(R.string.lbl_cards)) != null }
        app.clickText(app.activity.getString(R.string.lbl_cards))
        app.awaitScreen(R.id.cardsScreen)
        app.await("cards") { app.findText("NFC card") != null }
        app.clickCard("NFC card")
        app.awaitScreen(R.id.cardDetailsScreen)
        app.await("NFC pay switch") { app.findView(R.id.imageSwitchTorviNo) != null }
        // The switch is named beside it.
        app.usable(app.findText(app.activity.getString(R.string.nfc_pay_switch))!!)
        // The page scrolls, so the switch under the card's buttons can be reached on a phone.
        assertTrue(generateSequence(app.find<View>(R.id.imageSwitchTorviNo).parent) { it.parent }.any { it is androidx.core.widget.NestedScrollView })
    }

    /** Back from a card to the cards list, then into the card titled [title]. */
    private fun backToCard(title: String) {
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.awaitScreen(R.id.cardsScreen)
        app.await("cards") { app.findText(title) != null }
        app.clickCard(title)
    }

    private fun enableNfcPay() {
        openNfcCard()
        app.payByNfc()
    }

    @Test
    fun nfcPayIsEnabledOnAHumoCardWithItsPin() {
        enableNfcPay()
        assertEquals("986029******3333", wallet().getString("defaultCard", null))
    }

    /** With NFC pay on, the card's Pay NFC asks for the wallet's PIN and opens the pay screen. */
    @Test
    fun payNfcOnTheHumoPayCardOpensThePayScreen() {
        enableNfcPay()
        app.clickView(R.id.operationsBtn)
        app.clickView(R.id.btnLayoutPayNFS)
        app.awaitScreen(R.id.nfcPinScreen)
        // The PIN screen is titled, and says what the PIN is for above its field.
        app.usable(app.findText(app.activity.getString(R.string.nfc_pay_switch))!!)
        app.await("what the PIN is for") { (app.findView(R.id.text_nfc_title) as? TextView)?.text.isNullOrEmpty() == false }
        val (said, field) = listOf(R.id.text_nfc_title, R.id.inputNfcPin).map { IntArray(2).also { xy -> app.usable(app.find(it)).getLocationInWindow(xy) }[1] }
        assertTrue(said < field)
        app.type(R.id.inputNfcPin, "2580")
        app.awaitScreen(R.id.torviNoScreen)
        // Close leaves the payment for the card, not for the filled PIN that would pay again.
        app.clickView(R.id.actionClose)
        app.awaitScreen(R.id.cardDetailsScreen)
    }

    @Test
    fun nfcPayIsSwitchedOff() {
        enableNfcPay()
        app.clickView(R.id.imageSwitchTorviNo)
        app.clickView(R.id.actionYes)
        app.await("NFC pay off") { app.findView(R.id.imageSwitchTorviNo)?.isSelected == false }
        assertFalse(wallet().getBoolean("walletCreated", false))
        // The loader shown while the wallet is emptied goes once it is empty.
        app.await("loader gone") { app.findView(R.id.loaderView) == null }
    }

    /** NFC pay is on for one card: the other card's switch offers to replace it, and Yes empties the wallet. */
    @Test
    fun theHumoPayCardIsReplacedFromAnotherCard() {
        enableNfcPay()
        backToCard("Other NFC card")
        app.await("NFC pay switch") { app.findView(R.id.imageSwitchTorviNo)?.isSelected == false }
        app.clickView(R.id.imageSwitchTorviNo)
        app.await("the card in NFC pay") { app.findText("986029******3333") != null }
        app.usable(app.findText(app.activity.getString(R.string.humo_replace_question))!!)
        app.clickView(R.id.btnYesDeleteHumo)
        app.await("wallet deleted") { !wallet().getBoolean("walletCreated", false) }
    }

    /** Job 90: the add-card dialog's NFC choice waits for a card; the one held to the phone fills its number and expiry. */
    @Test
    @Config(shadows = [ShadowHumoCard::class])
    fun aCardHeldToThePhoneFillsTheAddCardDialog() {
        app.openMenuItem(R.string.lbl_cards)
        app.awaitScreen(R.id.cardsScreen)
        app.click(R.id.addCard)
        app.awaitScreen(R.id.cardAddDialog)
        app.clickView(R.id.card_reader)
        app.clickView(R.id.actionNFC)
        // Android hands the card to the activity waiting for one (foreground dispatch).
        val waiting = shadowOf(NfcAdapter.getDefaultAdapter(app.activity)).intent
        val tag = ReflectionHelpers.callStaticMethod<Tag>(Tag::class.java, "createMockTag",
            from(ByteArray::class.java, byteArrayOf(1)), from(IntArray::class.java, intArrayOf(3)), // 3: ISO-DEP
            from(Array<Bundle>::class.java, arrayOf(Bundle())), from(Long::class.java, 0L))
        app.controller.newIntent(shadowOf(waiting).savedIntent.putExtra(NfcAdapter.EXTRA_TAG, tag))
        app.await("card read") { app.find<EditText>(R.id.cardNumber).text.toString() == "9860 2900 1111 3333" }
        assertEquals("09/27", app.find<EditText>(R.id.validityEditText).text.toString())
    }

    /** The home-screen widget's tap, with the app closed: the widget's intent starts it anew. */
    private fun startFromTheWidget() {
        val context = RuntimeEnvironment.getApplication()
        val widgets = shadowOf(AppWidgetManager.getInstance(context))
        val id = widgets.createWidget(TorviNoWidget::class.java, R.layout.humo_pay_widget)
        widgets.getViewFor(id).findViewById<View>(R.id.appwidget_text).performClick()
        val intent = shadowOf(context).nextStartedActivity
        app.controller.pause().stop().destroy()
        app.controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    @Test
    fun theWidgetOpensNfcPayAndATerminalTapIsPaid() {
        enableNfcPay()
        startFromTheWidget()
        app.awaitScreen(R.id.nfcPinScreen)
        // The PIN is typed into its field: no keypad or Next that the screen never wires.
        assertEquals(null, app.findView(R.id.pinView) ?: app.findView(R.id.actionNextNfc))
        // A PIN other than the wallet's opens nothing: the field empties for another try.
        app.type(R.id.inputNfcPin, "0000")
        assertEquals(R.id.nfcPinScreen, app.destination())
        assertEquals("", app.find<EditText>(R.id.inputNfcPin).text.toString())
        app.type(R.id.inputNfcPin, "2580")
        app.awaitScreen(R.id.torviNoScreen)
        app.usable(app.findText(app.activity.getString(R.string.humo_pay_hold_to_terminal))!!)
        terminalTap()
        assertEquals(app.activity.getString(R.string.lbl_nfc_pay_success), app.find<TextView>(R.id.textResult).text.toString())
        // Back from the result doesn't reopen the payment window or its PIN.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.idle()
        assertFalse(app.destination() in listOf(R.id.torviNoScreen, R.id.nfcPinScreen, R.id.torviNoResultScreen))
    }

    /** The terminal's SELECT of the payment application reaches the app's HCE service; the result opens. */
    private fun terminalTap() {
        val service = Robolectric.setupService(HCEService::class.java)
        val select = byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x00, 0x0E) + "2PAY.SYS.DDF01".toByteArray() + byteArrayOf(0x00)
        assertArrayEquals(byteArrayOf(0x90.toByte(), 0x00), service.processCommandApdu(select, null))
        service.onDeactivated(HostApduService.DEACTIVATION_LINK_LOSS)
        app.awaitScreen(R.id.torviNoResultScreen)
        app.idle()
    }

    /** Done after a payment from the widget asks for the sign-in; it doesn't open the accounts. */
    @Test
    fun doneAfterAWidgetPaymentLeadsToTheSignIn() {
        enableNfcPay()
        startFromTheWidget()
        app.awaitScreen(R.id.nfcPinScreen)
        app.type(R.id.inputNfcPin, "2580")
        app.awaitScreen(R.id.torviNoScreen)
        terminalTap()
        app.clickView(R.id.actionDone)
        app.idle(4)
        app.awaitScreen(R.id.loginProfileScreen)
    }

    /** NFC pay on for one card: the other card's Pay NFC doesn't open the payment, which would pay with the first. */
    @Test
    fun payNfcOnAnotherCardDoesNotPayWithTheHumoPayCard() {
        enableNfcPay()
        backToCard("Other NFC card")
        app.await("NFC pay switch") { app.findView(R.id.imageSwitchTorviNo)?.isSelected == false }
        app.clickView(R.id.operationsBtn)
        app.clickView(R.id.btnLayoutPayNFS)
        app.awaitScreen(R.id.nfcPinScreen)
        app.type(R.id.inputNfcPin, "2580")
        app.await("message") { app.findText(app.activity.getString(R.string.nfc_not_success)) != null }
        assertEquals(R.id.nfcPinScreen, app.destination())
        assertEquals("986029******3333", wallet().getString("defaultCard", null))
    }

    /** Pay NFC on a card outside NFC pay's range (HUMO 986029…) is refused and the wallet stays empty; the range's card still gets NFC pay. */
    @Test
    fun payNfcOnACardOutsideTheRangeIsRefused() {
        openNfcCard()
        backToCard("Everyday")
        app.clickView(R.id.operationsBtn)
        app.clickView(R.id.btnLayoutPayNFS)
        app.awaitScreen(R.id.nfcPinScreen)
        app.type(R.id.inputNfcPin, "2580")
        app.await("message") { app.findText(app.activity.getString(R.string.nfc_not_success)) != null }
        assertFalse(wallet().getBoolean("walletCreated", false))
        app.clickView(R.id.okBtn)
        app.activity.onBackPressedDispatcher.onBackPressed()
        backToCard("NFC card")
        app.payByNfc()
        assertEquals("986029******3333", wallet().getString("defaultCard", null))
    }

    @Test
    fun aWalletPushGoesToTheNfcSdkAndPostsNoNotification() {
        enableNfcPay()
        val service = Robolectric.setupService(FirebaseService::class.java)
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("torvino", "D8WLT:keys") }))
        assertEquals(0, notifications.allNotifications.size)
        assertEquals("986029******3333", wallet().getString("defaultCard", null))
    }

    @Test
    fun payNfcWithNfcOffIsRefusedWithTheAppsMessage() {
        openNfcCard()
        nfcOn(false)
        app.clickView(R.id.operationsBtn)
        app.clickView(R.id.btnLayoutPayNFS)
        app.await("message") { app.findText(app.activity.getString(R.string.nfc_not_success)) != null }
        assertEquals(R.id.cardDetailsScreen, app.destination())
    }
}

/** A HUMO card (9860290011113333, expiring 09/27) held to the phone: answers the reader's EMV commands with its track 2. */
@Implements(IsoDep::class)
class ShadowHumoCard : ShadowIsoDep() {
    @Implementation
    override fun transceive(data: ByteArray): ByteArray = hex(when {
        data[1] == 0xA4.toByte() && data[4].toInt() == 14 -> "4F07A00000079001019000" // PPSE: the HUMO application
        data[1] == 0xA4.toByte() -> "9000"
        data[1] == 0xA8.toByte() -> "57109860290011113333D27092010000000F9000" // processing options: track 2
        else -> "6A82"
    })

    private fun hex(s: String) = ByteArray(s.length / 2) { s.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
}

/** On the card details: operations, Pay NFC, the NFC PIN; the wallet is created and the card provisioned. */
internal fun AppLauncher.payByNfc() {
    clickView(R.id.operationsBtn)
    clickView(R.id.btnLayoutPayNFS)
    awaitScreen(R.id.nfcPinScreen)
    type(R.id.inputNfcPin, "2580")
    idle()
    awaitScreen(R.id.cardDetailsScreen)
    await("NFC pay on") { findView(R.id.imageSwitchTorviNo)?.isSelected == true }
}
