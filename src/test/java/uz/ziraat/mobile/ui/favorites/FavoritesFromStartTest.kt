package uz.ziraat.mobile.ui.favorites

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.money.formatStringAmount
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.cards.type
import uz.ziraat.mobile.ui.cards.clickView
import uz.ziraat.mobile.ui.cards.findView
import uz.ziraat.mobile.ui.cards.find
import uz.ziraat.core.view.edit.AmountInput
import uz.ziraat.mobile.ui.cards.clickText
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.ui.main.MainScreen
import uz.ziraat.mobile.ui.menu.MainMenu
import uz.ziraat.mobile.ui.menu.MenuItemType
import uz.ziraat.mobile.ui.payments.check.CheckDialog
import uz.ziraat.mobile.ui.payments.check.model.PaymentEnterType

/**
 * Favourites from the app's start (jobs 72-73): a transfer saved as a favourite at the bank is
 * listed through the main menu, opens a pre-filled transfer, and is renamed or deleted at the bank;
 * a saved payment opens its check.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesFromStartTest {

    private val app = AppLauncher().start().logIn()

    @After
    fun tearDown() = app.stop()

    private fun shown(id: Int) {
        app.idle()
        app.awaitScreen(id)
        app.idle()
    }

    /** Saves an operation (a transfer unless given) as "Rent" at the bank, then opens the favourites through the main menu. */
    private fun favourites(operationId: String = app.transferAtTheBank(1_000_000)): RecyclerView {
        app.bankPost("v1/favorite/add", """{"operationId":$operationId,"title":"Rent"}""")
        app.click(R.id.skip)
        shown(R.id.mainScreen)
        app.usable((app.screen as MainScreen).binding.helperLine.actionMenu).performClick()
        shown(R.id.mainMenuScreen)
        val rows = (app.screen as MainMenu).binding.recyclerMenu
        app.await("menu rows") { rows.childCount > 0 }
        // The menu lists its entries in MenuItemType's order; the row is scrolled into view.
        rows.scrollToPosition(MenuItemType.FAVOURITE.ordinal)
        app.idle()
        val row = rows.findViewHolderForAdapterPosition(MenuItemType.FAVOURITE.ordinal)!!.itemView
        assertEquals(app.activity.getString(MenuItemType.FAVOURITE.title), row.findViewById<TextView>(R.id.menu_item).text)
        app.usable(row).performClick()
        shown(R.id.favouritesScreen)
        val list = (app.screen as FavoritesScreen).binding.recyclerView
        app.await("the favourite") { list.adapter?.itemCount == 1 && list.childCount == 1 }
        return list
    }

    private fun sheetAction(list: RecyclerView, id: Int) {
        app.usable(list.getChildAt(0)).performClick()
        app.idle()
        val sheet = (app.screen as FavoritesScreen).childFragmentManager.fragments.single().requireView()
        // Close comes last, after the actions.
        assertTrue(app.usable(sheet.findViewById(R.id.actionEdit)).bottom <= app.usable(sheet.findViewById(R.id.actionClose)).top)
        app.usable(sheet.findViewById<View>(id)).performClick()
        app.idle()
    }

    @Test
    fun aFavouriteIsListedAndOpensItsTransfer() {
        val list = favourites()
        app.usable(app.findText(app.activity.getString(R.string.lbl_favorites))!!)
        app.usable(list.getChildAt(0).findViewById(R.id.nextImage))
        // The row's title heads it, its amount right below, in one block.
        val (title, amount) = listOf(R.id.transfer_name, R.id.amountTextView).map { app.usable(list.getChildAt(0).findViewById(it)) }
        assertTrue(title.parent == amount.parent && title.bottom <= amount.top)
        app.usable(list.getChildAt(0).findViewById<View>(R.id.imageMenu)).performClick()
        shown(R.id.transferScreen)
    }

    @Test
    fun aPaymentFavouriteOpensItsCheck() {
        val list = favourites(app.paymentAtTheBank(11, """{"phone":"901234567","amount":"500000"}""", 500_000))
        app.usable(list.getChildAt(0).findViewById<View>(R.id.imageMenu)).performClick()
        shown(R.id.paymentCheckScreen)
        val check = app.screen.parentFragmentManager.fragments.filterIsInstance<CheckDialog>().single()
        assertTrue(check.dialog!!.isShowing)
        // The check is built from the favourite: its service and category, entered from the favourites.
        val data = check.createPresenter().paymentCheckData.value!!
        assertEquals("Mobile operator A", data.paymentServiceDTO.title)
        assertEquals(1L, data.paymentCategoryDTO.id)
        assertEquals(PaymentEnterType.IN_FAVORITE, data.paymentEnterType)
        // Its lines: the payment's fields with the number and the sum paid, as money.
        val lines = check.requireView().findViewById<RecyclerView>(R.id.recycler)
        app.await("the check's lines") { lines.childCount == 2 }
        assertEquals("901234567", lines.getChildAt(0).findViewById<TextView>(R.id.fieldText).text.toString())
        assertEquals(formatStringAmount("500000"), lines.getChildAt(1).findViewById<TextView>(R.id.fieldText).text.toString())
    }

    @Test
    fun aSavedConversionFillsTheConversionScreen() {
        // 256 000 sum from card 101 to the dollar account, converted at the bank and saved.
        val prepared = app.bankPost("v1/operation/exchange/pca", """{"type":"pca","senderId":101,"receiver":"20206840900000001002","amount":25600000}""")
        val token = Regex("\"token\":\"([^\"]+)\"").find(prepared)!!.groupValues[1]
        app.bankPost("v1/operation/transfer", """{"token":"$token"}""")
        val done = app.bankPost("v1/operation/confirm", """{"token":"$token","code":"${app.server.lastSmsCode()}"}""")
        val list = favourites(Regex("\"operationId\":(\\d+)").find(done)!!.groupValues[1])
        app.usable(list.getChildAt(0).findViewById<View>(R.id.imageMenu)).performClick()
        shown(R.id.conversionScreen)
        app.await("the rate") { app.find<TextView>(R.id.exchangeRateText).text.isNotBlank() }
        assertEquals("20206840900000001002 USD", app.find<TextView>(R.id.receiverCard).text.toString())
        assertEquals(25_600_000L, app.find<AmountInput>(R.id.inputField).getAmountLong())
        // Shown as the field shows a typed amount.
        assertEquals("256 000", app.find<AmountInput>(R.id.inputField).text.toString())
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.progressBarEx).visibility)
    }

    @Test
    fun aConversionIsSavedAsAFavourite() {
        app.click(R.id.skip)
        shown(R.id.mainScreen)
        app.click(R.id.actionMenu)
        shown(R.id.mainMenuScreen)
        app.await("menu") { app.findText(app.activity.getString(MenuItemType.CONVERSION.title)) != null }
        app.clickText(app.activity.getString(MenuItemType.CONVERSION.title))
        app.awaitScreen(R.id.conversionScreen)
        app.await("the card") { app.findView(R.id.senderCard)?.let { (it as TextView).text.isNotBlank() } == true }
        // The conversion screens' fields (the transfers area) carry no hint yet: typed into directly.
        app.activity.findViewById<TextView>(R.id.inputField).text = "100000"
        app.idle()
        app.clickView(R.id.nextButton)
        app.awaitScreen(R.id.exchangePreviewPage)
        app.clickView(R.id.next_btn)
        app.awaitScreen(R.id.exchangeConfirmationPage)
        app.activity.findViewById<TextView>(R.id.smsCode).text = app.server.lastSmsCode()
        app.idle(1)
        shown(R.id.exchangeDonePage)
        app.clickView(R.id.buttonAddFavourite)
        app.type(R.id.title_input, "Dollars")
        app.clickView(R.id.actionAdd)
        app.await("saved") { ShadowToast.getTextOfLatestToast() == "Save" }
    }

    @Test
    fun aFavouriteIsRenamedAtTheBank() {
        val list = favourites()
        sheetAction(list, R.id.actionEdit)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(!dialog.findViewById<View>(R.id.message_edit).isShown)
        // An empty title is refused: the dialog stays open.
        app.usable(dialog.findViewById<View>(R.id.actionAdd)).performClick()
        app.idle()
        assertTrue(dialog.isShowing)
        app.type(R.id.title_input, "Flat rent")
        app.usable(dialog.findViewById<View>(R.id.actionAdd)).performClick()
        app.await("the new title") {
            list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.transfer_name).text == "Flat rent"
        }
    }

    @Test
    fun theActionSheetClosesWhenTheActivityIsRecreated() {
        app.usable(favourites().getChildAt(0)).performClick()
        app.idle()
        app.usable(app.find(R.id.actionEdit))
        // A configuration change (language, font size, dark mode) re-creates the activity; the sheet,
        // which has lost its favourite, closes.
        app.controller.recreate()
        app.idle()
        assertNull(app.findView(R.id.actionEdit))
        // The list still works: the row opens the sheet again, whose delete asks to confirm.
        val list = (app.screen as FavoritesScreen).binding.recyclerView
        app.await("the favourite") { list.childCount == 1 }
        sheetAction(list, R.id.actionDelete)
        app.usable(ShadowDialog.getLatestDialog().findViewById<View>(R.id.actionYes))
    }

    @Test
    fun aDeletedFavouriteLeavesTheListEmpty() {
        val list = favourites()
        sheetAction(list, R.id.actionDelete)
        app.usable(ShadowDialog.getLatestDialog().findViewById<View>(R.id.actionYes)).performClick()
        val empty = (app.screen as FavoritesScreen).binding.noDtoLayout
        app.await("the empty list") { empty.isShown }
        app.usable(empty)
        assertTrue(!list.isShown)
    }
}
