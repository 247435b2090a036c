package uz.ziraat.mobile.ui.cards

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import uz.ziraat.mobile.R
import uz.ziraat.mobile.ui.humo_pay.payByNfc
import uz.ziraat.mobile.app.AppLauncher

/**
 * Jobs 22-27 from the app's start: log in, skip the quick unlock, the main menu's Cards, then the
 * cards screen against the bank stand-in (three cards: "Salary card" UZCARD 101, "Everyday" HUMO
 * 102, "Travel" VISA 103 with a CVV).
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that every card and history line is laid out at once.
@Config(qualifiers = "w400dp-h2400dp")
class CardsFromStartTest {

    // A phone with NFC, on (NFC pay offers the Delete of its card).
    private val app = AppLauncher().start {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true)
    }

    @After
    fun tearDown() = app.stop()

    private fun openCards() {
        app.openMenuItem(R.string.lbl_cards)
        app.awaitScreen(R.id.cardsScreen)
        app.await("cards") { app.findText("Salary card") != null }
    }

    private fun openCard(title: String) {
        openCards()
        app.clickCard(title)
        app.awaitScreen(R.id.cardDetailsScreen)
    }

    @Test
    fun cardsAreListedByType() {
        openCards()
        assertTrue(app.findText("Everyday") != null && app.findText("Travel") != null)
        // A card's expiry reads month/year: the salary card expires in March 2028.
        app.usable(app.findText("03/28")!!)
        app.usable(app.findText(app.activity.getString(R.string.lbl_cards))!!)
        // With cards, one Add card and no blank button.
        fun blank(v: View): Boolean = v.isShown && (v is android.widget.Button && v.text.isBlank() || v is ViewGroup && (0 until v.childCount).any { blank(v.getChildAt(it)) })
        assertTrue(app.findView(R.id.addCardIfNoCard) == null && !blank(app.screen.requireView()))
        // The tab labelled HUMO keeps the HUMO card alone.
        val humo = app.find<TabLayout>(R.id.tabLayout).getTabAt(2)!!
        // The tabs above the cards they sort.
        app.assertTopToBottom(app.find(R.id.tabLayout), app.findText("Salary card")!!)
        assertEquals(app.activity.getString(R.string.lbl_humo), humo.text)
        app.usable(humo.view).performClick()
        app.await("HUMO page") { app.findText("Everyday") != null && app.findText("Salary card") == null }
        // The eye hides the cards' balances.
        app.clickView(R.id.eye)
        app.await("hidden balances") { app.findText("****") != null }
    }

    @Test
    fun aCardTheProcessingKnowsIsAdded() {
        openCards()
        app.click(R.id.addCard)
        app.awaitScreen(R.id.cardAddDialog)
        app.type(R.id.cardNumber, "9860600011112222")
        app.type(R.id.validityEditText, "0826")
        app.type(R.id.nameEditText, "Second HUMO")
        app.clickView(R.id.addBtn)
        app.await("card added") { app.server.cardIds().size == 4 }
        // The dialog closes back to the cards, which show the new card.
        app.awaitScreen(R.id.cardsScreen)
        app.await("the new card listed") { app.findText("Second HUMO") != null }
    }

    @Test
    fun anIncompleteCardIsRefusedWithTheAppsMessages() {
        openCards()
        app.click(R.id.addCard)
        app.awaitScreen(R.id.cardAddDialog)
        // No error lines (blank) before Add.
        val errors = listOf(R.id.cardNumberError, R.id.validityEditTextError, R.id.nameEditTextError)
        assertTrue(errors.all { app.findView(it) == null })
        app.type(R.id.cardNumber, "8600 12")
        app.clickView(R.id.addBtn)
        assertEquals(app.activity.getString(R.string.errorCardNumber), app.find<TextView>(R.id.cardNumberError).text.toString())
        assertEquals(app.activity.getString(R.string.errorCardName), app.find<TextView>(R.id.nameEditTextError).text.toString())
        // The error lines are text, not fields to type into.
        assertTrue(listOf(R.id.validityEditTextError, R.id.nameEditTextError).none { app.find<View>(it) is EditText })
        // A whole card with a wrong expiry: the bank's refusal in the app's error dialog.
        app.type(R.id.cardNumber, "9860290011113333")
        // The number's error line goes once its error is cleared by typing.
        assertEquals(null, app.findView(R.id.cardNumberError))
        app.type(R.id.validityEditText, "0128")
        app.type(R.id.nameEditText, "NFC card")
        app.clickView(R.id.addBtn)
        app.await("the bank's refusal") { app.findText("Card not found or expiry date is wrong") != null }
        app.clickView(R.id.actionOK)
        assertTrue(app.findText("Card not found or expiry date is wrong") == null)
        assertEquals(3, app.server.cardIds().size)
    }

    @Test
    fun anNfcPayCardIsDeletedWithTheSmsCode() {
        // The bank knows the NFC card before the app opens its cards.
        app.logIn().bankPost("v1/card/add", """{"pan":"9860290011113333","expire":"2709","title":"NFC card"}""")
        app.click(R.id.skip)
        app.awaitScreen(R.id.mainScreen)
        app.click(R.id.actionMenu)
        app.awaitScreen(R.id.mainMenuScreen)
        app.await("menu") { app.findText(app.activity.getString(R.string.lbl_cards)) != null }
        app.clickText(app.activity.getString(R.string.lbl_cards))
        app.await("cards") { app.findText("NFC card") != null }
        app.clickCard("NFC card")
        app.awaitScreen(R.id.cardDetailsScreen)
        // Delete is offered for the card paying by NFC: Pay NFC with its PIN first.
        app.payByNfc()
        app.clickView(R.id.operationsBtn)
        app.clickView(R.id.btnLayoutDeleteCard)
        app.clickView(R.id.actionYes)
        app.await("SMS code") { app.findView(R.id.smsCode) != null }
        // A wrong code (seven digits, the bank's are six): the bank's refusal shows in the dialog.
        app.type(R.id.smsCode, "1234567")
        app.clickView(R.id.actionConfirm)
        app.await("refusal") { app.findText("Wrong SMS code") != null }
        app.usable(app.findText("Wrong SMS code")!!)
        // The refusal leaves no spinner over the dialog (the loader shows and hides with a delay).
        app.idle(1)
        assertTrue(!app.activity.binding.loaderView.isShown)
        app.type(R.id.smsCode, app.server.lastSmsCode())
        app.clickView(R.id.actionConfirm)
        app.await("deleted") { app.server.cardIds().size == 3 }
        app.awaitScreen(R.id.cardsScreen)
        app.await("the card gone") { app.findText("NFC card") == null && app.findText("Salary card") != null }
    }

    @Test
    fun cardDetailsShowTheCvvAndHideTheBalance() {
        openCard("Travel")
        app.await("card shown") { app.find<TextView>(R.id.customerName).text.toString() == "ALISHER KARIMOV" }
        // The toolbar is titled and has no right icon (it led to a screen the app lacks, and crashed).
        app.usable(app.findText(app.activity.getString(R.string.card_details_title))!!)
        assertTrue(!app.find<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.toolbar).rightImageView.isShown)
        // The holder, branch and account are labelled, each shown once.
        listOf(R.string.card_holder_label, R.string.btn_branch, R.string.rev1_account_number).forEach { app.usable(app.findText(app.activity.getString(it))!!) }
        assertTrue(app.findView(R.id.ownerText) == null && app.findView(R.id.branchText) == null)
        app.clickView(R.id.buttonHide)
        assertTrue(app.find<TextView>(R.id.balance).text.startsWith("****"))
        app.clickView(R.id.operationsBtn)
        // The sheet's choices, Cancel last.
        app.assertTopToBottom(app.find(R.id.btnLayoutCardCvv), app.find(R.id.btnLayoutPayment), app.find(R.id.btnDialogCancel))
        app.clickView(R.id.btnLayoutCardCvv)
        app.await("CVV") { app.findText("CVV: 417") != null }
    }

    /** The salary card's payments, from its operations sheet. */
    private fun openCardsPayments() {
        openCard("Salary card")
        app.clickView(R.id.operationsBtn)
        app.clickView(R.id.btnLayoutPayment)
        app.awaitScreen(R.id.paymentCategoryScreen)
    }

    @Test
    // The payment screens set their rows' words as precomputed text, which needs native graphics.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCardsPaymentLeadsToTheServicesUnderTheirTitles() {
        openCardsPayments()
        app.await("categories") { app.findText("Utilities") != null }
        app.usable(app.findText(app.activity.getString(R.string.lbl_payments))!!)
        app.clickText("Utilities")
        app.awaitScreen(R.id.paymentServiceScreen)
        app.await("services") { app.findText("Electricity") != null }
        // Titled, and no right icon that nothing wires.
        app.usable(app.findText(app.activity.getString(R.string.service_selection_label_message))!!)
        assertTrue(!app.find<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.toolbar).rightImageView.isShown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theServiceSearchClosesWhenTheActivityIsRecreated() {
        openCardsPayments()
        fun search() = app.usable(app.find<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.toolbarPayments).rightImageView).performClick().also { app.idle() }
        search()
        app.usable(app.find(R.id.searchInput))
        // A configuration change (language, font size, dark mode) re-creates the activity; the search,
        // which has lost its screen, closes.
        app.controller.recreate()
        app.idle()
        assertEquals(null, app.findView(R.id.searchInput))
        // The screen still works: its search icon opens the search again, which finds a service.
        search()
        app.type(R.id.searchInput, "gas")
        app.await("found") { app.findText("Gas supply") != null }
    }

    @Test
    fun aCardIsBlockedAndUnblocked() {
        openCard("Salary card")
        app.await("card shown") { app.find<TextView>(R.id.customerName).text.isNotEmpty() }
        app.clickView(R.id.blockBtn)
        // The screen refreshes the card after the request; the button then unblocks it.
        app.await("blocked") { app.server.cardStatus(101) == "BLOCKED" && shownStatus() == "BLOCKED" }
        // The details show the lock and "blocked", apart.
        val (lock, word) = listOf(R.id.backgroundImageLock, R.id.cardBlocked).map { Rect().also { r -> app.usable(app.find(it)).getGlobalVisibleRect(r) } }
        assertTrue("$lock $word", !Rect.intersects(lock, word))
        // The cards list marks the blocked card.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.awaitScreen(R.id.cardsScreen)
        fun lock() = (app.findText("Salary card")?.parent as? View)?.findViewById<View>(R.id.backgroundImageLock)
        app.await("the lock") { lock()?.isShown == true }
        // The lock and "blocked" stand in the blocked card's own row, not in the next card's (Everyday).
        fun bounds(v: View) = Rect().also { app.usable(v).getGlobalVisibleRect(it) }
        val (row, next) = listOf("Salary card", "Everyday").map { bounds(app.findText(it)!!.parent as View) }
        listOf(lock()!!, app.findText(app.activity.getString(R.string.card_blocked_label))!!).map(::bounds)
            .forEach { assertTrue("$it in $row, not $next", row.contains(it) && !Rect.intersects(it, next)) }
        app.clickCard("Salary card")
        app.awaitScreen(R.id.cardDetailsScreen)
        app.await("card shown") { app.find<TextView>(R.id.customerName).text.isNotEmpty() }
        app.clickView(R.id.blockBtn)
        app.await("unblocked") { app.server.cardStatus(101) == "ACTIVE" && shownStatus() == "ACTIVE" }
    }

    private fun shownStatus() =
        (app.screen as uz.ziraat.mobile.ui.cards.card_details.CardDetailsScreen).createPresenter().cardLiveData.value?.status

    @Test
    // A phone's height, which the seven movements overflow.
    @Config(qualifiers = "w400dp-h800dp")
    fun cardHistoryListsTheMovementsAndSendsTheStatement() {
        openCard("Salary card")
        // Seven movements: the two the bank holds and five transfers to the Everyday card.
        repeat(5) { app.transferAtTheBank(1_000_000) }
        app.clickView(R.id.btnHistory)
        app.awaitScreen(R.id.transactionHistoryScreen)
        app.await("history") { app.find<RecyclerView>(R.id.recyclerHistory).adapter!!.itemCount == 7 }
        app.usable(app.findText(app.activity.getString(R.string.card_history_label))!!)
        // No right icon in the toolbar (it led to a screen the app lacks).
        assertTrue(!app.find<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.toolbar).rightImageView.isShown)
        // The card's number and title head its history (not its branch code).
        listOf("860049******1234", "Salary card").forEach { app.usable(app.findText(it)!!) }
        assertEquals(null, app.findText("00873"))
        app.type(R.id.editTextSearch, "pharmacy")
        app.await("found") { app.findText("GREEN MARKET") == null && app.findText("CITY PHARMACY") != null }
        app.clickView(R.id.image_more_transfers_card)
        app.clickView(R.id.sendEmailAccountHistory)
        // The success dialog says where it went (and closes by itself once its animation has played).
        app.await("sent") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.messageTextView)?.text?.toString() == "The statement was sent to alisher.karimov@mail.example" }
        // The sheet closed on the pick.
        assertEquals(null, app.findView(R.id.sendEmailAccountHistory))
    }
}

/** The shown windows' root views, the latest (a dialog over the screen) first. */
internal fun AppLauncher.roots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    val field = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    return (field.get(global) as List<View>).reversed()
}

/** The shown view with that id in the topmost window that has one. */
internal fun AppLauncher.findView(id: Int): View? =
    roots().firstNotNullOfOrNull { root -> root.findViewById<View>(id)?.takeIf { it.isShown } }

@Suppress("UNCHECKED_CAST")
internal fun <T : View> AppLauncher.find(id: Int): T =
    (findView(id) ?: throw AssertionError("no shown view " + activity.resources.getResourceEntryName(id))) as T

internal fun AppLauncher.clickView(id: Int) {
    usable(find(id)).performClick()
    idle()
}

/** Types into the shown field with that id, as a user does: the field shows what goes in (its hint). */
internal fun AppLauncher.type(id: Int, text: String) {
    val field = find<TextView>(id)
    usable(field)
    if (field.hint.isNullOrBlank()) throw AssertionError(activity.resources.getResourceEntryName(id) + " has no hint")
    field.text = text
    idle()
}

/** The shown view, in any window, whose text is the given one. */
internal fun AppLauncher.findText(text: String): View? {
    fun search(view: View): View? {
        if (view is TextView && view.text?.toString() == text && view.isShown) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) search(view.getChildAt(i))?.let { return it }
        return null
    }
    return roots().firstNotNullOfOrNull { search(it) }
}

/** Clicks the view showing the text, or the nearest clickable one holding it (a list's row). */
internal fun AppLauncher.clickText(text: String) {
    var view: View? = findText(text) ?: throw AssertionError("no view shows \"$text\"")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    usable(view ?: throw AssertionError("nothing clickable holds \"$text\"")).performClick()
    idle()
}

/** Clicks the card (its picture takes the clicks) of the row showing the title. */
internal fun AppLauncher.clickCard(title: String) {
    val row = findText(title)?.parent as? View ?: throw AssertionError("no card \"$title\"")
    usable(row.findViewById(R.id.backgroundImage)).performClick()
    idle()
}

/** Logs in, skips the quick-unlock setup and opens the main menu's entry with that title. */
internal fun AppLauncher.openMenuItem(title: Int): AppLauncher {
    logIn()
    click(R.id.skip)
    awaitScreen(R.id.mainScreen)
    click(R.id.actionMenu)
    awaitScreen(R.id.mainMenuScreen)
    await("menu") { findText(activity.getString(title)) != null }
    clickText(activity.getString(title))
    return this
}

/** The views shown, each under the one before: the page as a user reads it, top to bottom. */
internal fun AppLauncher.assertTopToBottom(vararg views: View) {
    val ys = views.map { v -> assertTrue(resources(v) + " not shown", v.isShown && v.height > 0); IntArray(2).also { v.getLocationOnScreen(it) }[1] }
    assertTrue("top to bottom: " + views.map { resources(it) } + " at " + ys, ys.zipWithNext().all { (a, b) -> a < b })
}

private fun resources(v: View) = runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.javaClass.simpleName)
