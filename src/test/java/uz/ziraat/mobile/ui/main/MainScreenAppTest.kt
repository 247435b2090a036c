package uz.ziraat.mobile.ui.main

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.cards.assertTopToBottom
import uz.ziraat.mobile.ui.cards.clickView
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.ui.cards.type
import uz.ziraat.mobile.ui.calculatorresult.CalculatorResultScreen
import uz.ziraat.mobile.ui.main.page.account.AccountsPage
import uz.ziraat.mobile.ui.main.page.asset.AssetsPage
import uz.ziraat.mobile.ui.main.page.asset.page.asset.AssetPage
import uz.ziraat.mobile.ui.main.page.asset.page.liability.LiabilityPage
import uz.ziraat.mobile.ui.main.page.calculator.CalculatorPage
import uz.ziraat.mobile.ui.main.page.call_center.CallCenterPage
import uz.ziraat.mobile.ui.main.page.exchange.ExchangePage
import uz.ziraat.mobile.ui.main.page.last_transactions.TransactionsTypePage
import uz.ziraat.mobile.ui.main.page.last_transactions.last_page.LastTransactionListPage
import uz.ziraat.mobile.ui.main.page.ziraat.ZiraatCardPage
import uz.ziraat.mobile.ui.map.ShadowBitmapDescriptorFactory
import uz.ziraat.mobile.ui.menu.MainMenu
import uz.ziraat.mobile.ui.menu.MenuItemType

/**
 * The main screen from the app's start, after a stand-in login (jobs 13-21): the dashboard's pages,
 * the menu, assets, the accounts and cards carousels, recent operations, the loan calculator,
 * exchange rates and contacting the bank.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that each page's controls are laid out at once.
@Config(qualifiers = "w400dp-h2400dp", shadows = [ShadowBitmapDescriptorFactory::class], instrumentedPackages = ["com.google.android.gms.maps"])
class MainScreenAppTest {

    private val app = AppLauncher().start().logIn()

    @After
    fun tearDown() = app.stop()

    /** Waits for the screen a tap led to and lets its fragment come up. */
    private fun shown(id: Int) {
        app.idle()
        app.awaitScreen(id)
        app.idle()
    }

    private fun mainScreen(): MainScreen {
        app.click(R.id.skip)
        shown(R.id.mainScreen)
        return app.screen as MainScreen
    }

    private inline fun <reified T : Fragment> page(index: Int): T {
        val main = mainScreen()
        main.binding.viewPager.currentItem = index
        app.idle()
        return main.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** A user's tap, through the visible-control check. */
    private fun tap(view: View) {
        app.usable(view).performClick()
        app.idle()
    }

    /**
     * A user's pull down on [view]: a touch, a drag down, a lift, and the frames that bring the
     * spinner down. Its refresh listener runs when the spinner's drop ends, from the spinner view's
     * onAnimationEnd, which a drawn frame calls; Robolectric runs the drop but draws no frame, so
     * the end is called as a frame would.
     */
    private fun pull(view: View) {
        app.usable(view)
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 300f, MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
        app.idle(1)
        val spinner = (0 until (view as ViewGroup).childCount).map { view.getChildAt(it) }.single { it.javaClass.simpleName == "CircleImageView" }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    private fun RecyclerView.awaitRows(what: String, count: Int) {
        app.await(what) { (adapter?.itemCount ?: 0) == count && childCount > 0 }
    }

    @Test
    fun theDashboardPagesThroughItsSevenPages() {
        val main = mainScreen()
        assertEquals(7, main.binding.viewPager.adapter!!.count)
        assertTrue(main.childFragmentManager.fragments.any { it is AssetsPage })
        // The page indicators show from the start; the bell (userImage opens the notifications) and the unfilled header line don't.
        app.usable(main.binding.page1); app.usable(main.binding.page7)
        assertTrue(!main.binding.bellIcon.isShown && !main.binding.title.isShown)
        main.binding.viewPager.currentItem = 6
        app.idle()
        assertTrue(main.childFragmentManager.fragments.any { it is CallCenterPage })
        // Back on the first page, no header icon shows that a tap would leave without effect.
        main.binding.viewPager.currentItem = 0
        app.idle()
        assertTrue(!main.binding.headerIcon.isShown)
        app.await("the bank's currencies") { main.createPresenter().currencies.value is Result.Success<*> }
    }

    @Test
    // A phone's screen, which the menu's list overfills: its Menu line keeps its height below the list.
    @Config(qualifiers = "w360dp-h640dp")
    fun theMenuLeadsToTheNearestBranches() {
        tap(mainScreen().binding.helperLine.actionMenu)
        shown(R.id.mainMenuScreen)
        // No search line that nothing wires; the Menu line stays, and closes the menu.
        assertEquals(null, app.screen.view!!.findViewById<View>(R.id.searchText))
        tap((app.screen as MainMenu).binding.actionMenu)
        shown(R.id.mainScreen)
        tap((app.screen as MainScreen).binding.helperLine.actionMenu)
        shown(R.id.mainMenuScreen)
        val rows = (app.screen as MainMenu).binding.recyclerMenu
        app.await("menu rows") { rows.childCount > 0 }
        // The menu lists its entries in MenuItemType's order; the row is scrolled into view.
        rows.scrollToPosition(MenuItemType.MAP.ordinal)
        app.idle()
        val row = rows.findViewHolderForAdapterPosition(MenuItemType.MAP.ordinal)!!.itemView
        assertEquals(app.activity.getString(MenuItemType.MAP.title), row.findViewById<TextView>(R.id.menu_item).text)
        tap(row)
        shown(R.id.mapsFragment)
        app.activity.findViewById<RecyclerView>(R.id.recyclerLandmark).awaitRows("the bank's branches", 3)
    }

    @Test
    fun assetsShowTheTotalInThePickedCurrencyAndHideIt() {
        val assets = page<AssetsPage>(0).childFragmentManager.fragments.filterIsInstance<AssetPage>().single()
        val total = assets.binding.textAllBalance
        // A touch on the page's pull-to-refresh right after the main screen opened.
        assets.binding.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        app.await("the asset items") { (assets.binding.recyclerAsset.adapter?.itemCount ?: 0) > 0 }
        // A pull on the loaded list spins until the shown page's reload is done.
        app.await("the loaded assets") { assets.createPresenter().assetItemsProvider.items.value?.all { it is Result.Success } == true }
        val spinner = (assets.parentFragment as AssetsPage).binding.swipeRefreshAssetsPage
        pull(spinner)
        assertTrue(spinner.isRefreshing)
        app.await("the refresh's end") { !spinner.isRefreshing }
        app.usable(total)
        // One total line: no blank second one under it.
        assertTrue(!assets.binding.tvTotalBalance.isShown)
        // A row's toggle opens its per-currency rows.
        app.await("the reloaded rows") { assets.binding.recyclerAsset.getChildAt(0)?.findViewById<View>(R.id.expandable_layout) != null }
        val row = assets.binding.recyclerAsset.getChildAt(0)
        assertEquals(0, row.findViewById<View>(R.id.expandable_layout).height)
        tap(row.findViewById(R.id.actionToggle))
        app.idle(1)
        app.usable(row.findViewById<ViewGroup>(R.id.expandableItem).getChildAt(0))
        // The open row's toggle is a picture turned half a turn; no words in the row read upside down.
        val toggle = row.findViewById<View>(R.id.actionToggle)
        assertTrue(toggle.javaClass.name, toggle is ImageView)
        assertEquals(app.activity.getString(R.string.lbl_show_hide), toggle.contentDescription)
        assertEquals(180f, toggle.rotation, 0f)
        fun words(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { words(v.getChildAt(it)) } else listOfNotNull(v as? TextView)
        words(row).forEach { assertEquals((it as TextView).text.toString(), 0f, it.rotation, 0f) }
        // The name with its count beside it, the total, the currencies, then the divider that ends the row.
        assertEquals(row.findViewById<View>(R.id.text1).top, app.usable(row.findViewById(R.id.positionText)).top)
        app.assertTopToBottom(row.findViewById(R.id.text1), row.findViewById(R.id.text2), row.findViewById<ViewGroup>(R.id.expandableItem).getChildAt(0), row.findViewById(R.id.linerLayoutGraf))
        tap(assets.binding.actionUSD)
        app.await("the total in dollars") { total.text.contains("USD") && !total.text.contains("****") }
        tap(assets.binding.buttonHide)
        assertTrue(total.text.toString(), total.text.contains("****USD"))
        // Liabilities: the loan's 20 300 000 sum at 12 750 the dollar, in the total and its row.
        val assetsPage = assets.parentFragment as AssetsPage
        tap(assetsPage.binding.buttonLiabilities)
        app.idle()
        val loans = assetsPage.childFragmentManager.fragments.filterIsInstance<LiabilityPage>().single()
        tap(loans.binding.buttonHide)
        app.await("the loans' total") { loans.binding.textAllBalance.text.filter { it.isDigit() }.any { it != '0' } }
        assertEquals(app.activity.getString(R.string.lbl_total, "1 592,16 USD"), loans.binding.textAllBalance.text.toString().replace('\u00a0', ' '))
        app.usable(loans.binding.textAllBalance)
        assertTrue(!loans.binding.totalText.isShown)
        // No Back on the page: it would take the main screen away and leave the app blank.
        assertTrue(!loans.binding.buttonInfo.isShown)
        // The "My credits" row's sum.
        assertEquals(159216.0, (loans.viewModel.loanItemsProvider.assetItems.value!!.single() as Result.Success).data.allBalance!!, 0.0)
        // The row opens the loans (job 15).
        tap(loans.binding.recyclerLoan.getChildAt(0))
        shown(R.id.creditsScreen)
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun theAccountsCarouselShowsAnAccountAndOpensItsStatement() {
        val page = page<AccountsPage>(1).requireView()
        val name = page.findViewById<TextView>(R.id.nameText)
        app.await("the first account") { name.text.toString() == "Current account UZS" }
        assertEquals("20206000900000001001", page.findViewById<TextView>(R.id.numberText).text.toString())
        // Right, Right, Left: the dollar account, its number (not its branch code) and its 3 000 balance, which the eye hides.
        for (arrow in listOf(R.id.actionRight, R.id.actionRight, R.id.actionLeft)) { tap(page.findViewById<View>(arrow)); app.idle(1) }
        app.await("the second account") { name.text.toString() == "Current account USD" }
        app.usable(app.findText("20206840900000001002")!!)
        assertEquals(null, app.findText("00873"))
        // The share sheet's share sends that number.
        tap(page.findViewById(R.id.share))
        app.clickView(R.id.share_account_number)
        assertEquals("20206840900000001002", shadowOf(app.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        val balance = page.findViewById<TextView>(R.id.balanceText)
        assertEquals("300000", balance.text.filter { it.isDigit() }.toString())
        // The two sums are named; no empty message line shows.
        app.usable(app.findText(app.activity.getString(R.string.account_saldo))!!)
        assertTrue(listOf(R.id.stateAccountsText, R.id.errorText).none { page.findViewById<View>(it).isShown })
        tap(page.findViewById<View>(R.id.hideIcon))
        assertTrue(balance.text.toString(), balance.text.startsWith("****"))
        tap(page.findViewById<View>(R.id.visibilityToggle))
        assertEquals("300000", balance.text.filter { it.isDigit() }.toString())
        tap(page.findViewById<View>(R.id.accountActionsBtn))
        shown(R.id.accountStatementScreen)
    }

    @Test
    fun theAccountsShareSheetsCopyPutsTheNumberOnTheClipboard() {
        val page = page<AccountsPage>(1).requireView()
        app.await("the first account") { page.findViewById<TextView>(R.id.numberText).text.toString() == "20206000900000001001" }
        tap(page.findViewById(R.id.share))
        app.clickView(R.id.copyAccountNumber)
        val clipboard = app.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("20206000900000001001", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theCardsCarouselShowsTheCardsBalanceAndOpensItsDetails() {
        val page = page<ZiraatCardPage>(2)
        val list = page.binding.recyclerView
        list.awaitRows("the customer's cards", 3)
        app.await("the first card's balance") { page.binding.amountText.text.isNotEmpty() }
        assertTrue(page.binding.amountText.text.toString(), page.binding.amountText.text.contains("UZS"))
        // The cards, the shown card's balance under its name, then the buttons.
        app.assertTopToBottom(list, page.binding.amountLabel, page.binding.amountText, page.binding.actionLeft, page.binding.transferBtn)
        // No empty lines the page never fills.
        assertTrue(listOf(page.binding.stateCardsText, page.binding.branch, page.binding.errorText,
            page.binding.tvFromAccountTitleItemAccount, page.binding.tvFromAccountNumberItemAccount).none { it.isShown })
        // Two steps right: the third card (Travel, 1 500 dollars) and its amount.
        repeat(2) { tap(page.binding.actionRight); app.idle(1) }
        app.await("the third card's amount") { page.binding.amountText.text.toString().let { it.contains("USD") && it.filter { c -> c.isDigit() } == "150000" } }
        // The card's eye hides the balance.
        tap(list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.buttonHide))
        assertEquals("**** USD", page.binding.amountText.text.toString())
        tap(list.findViewHolderForAdapterPosition(2)!!.itemView)
        shown(R.id.cardDetailsScreen)
        // Back on the carousel (still on Travel), its Transfer sends from the card shown.
        app.activity.onBackPressedDispatcher.onBackPressed()
        shown(R.id.mainScreen)
        tap(page.binding.transferBtn)
        shown(R.id.transferScreen)
        app.await("the sender") { app.activity.findViewById<TextView>(R.id.cardNumberText)?.text.toString() == "427831******9012" }
    }

    @Test
    fun aCardTappedAfterTheCarouselReloadedOpensThatCard() {
        val page = page<ZiraatCardPage>(2)
        val list = page.binding.recyclerView
        list.awaitRows("the customer's cards", 3)
        // Two steps right: the third card, Travel.
        repeat(2) { tap(page.binding.actionRight); app.idle(1) }
        app.await("the third card's amount") { page.binding.amountText.text.contains("USD") }
        // The first card is deleted at the bank meanwhile; the app comes back to the front and reloads the cards.
        app.bankPost("v1/card/delete", """{"cardId":101}""")
        app.bankPost("v1/card/delete/confirm", """{"cardId":101,"code":"${app.server.lastSmsCode()}"}""")
        app.controller.pause().stop()
        app.controller.restart().resume()
        list.awaitRows("the two cards left", 2)
        // Travel, now the second card, opens its own details.
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        shown(R.id.cardDetailsScreen)
        app.await("Travel's details") { app.findText("427831******9012") != null }
    }

    @Test
    fun theCardsCarouselLocksTheBlockedCardOnly() {
        // The Salary card, the carousel's first, is blocked at the bank before the carousel loads.
        app.bankPost("v1/card/block", """{"cardId":101}""")
        val page = page<ZiraatCardPage>(2)
        val list = page.binding.recyclerView
        list.awaitRows("the customer's cards", 3)
        fun lock(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.backgroundImageLock)
        app.usable(lock(0))
        // One step right: the active Everyday card shows no lock.
        tap(page.binding.actionRight); app.idle(1)
        assertTrue(!lock(1).isShown)
    }

    @Test
    fun aRecentTransferOpensItsReceiptAndIsRepeated() {
        app.transferAtTheBank(1_000_000)
        fun row(): View {
            val main = app.screen as MainScreen
            main.binding.viewPager.currentItem = 3
            app.idle()
            val list = main.childFragmentManager.fragments.filterIsInstance<TransactionsTypePage>().single().childFragmentManager.fragments
                .filterIsInstance<LastTransactionListPage>().single().binding.recyclerLastTransactions
            list.awaitRows("the transfer", 1)
            return list.findViewHolderForAdapterPosition(0)!!.itemView
        }
        mainScreen()
        // The page shows its two tabs' words and no blank lines beside them.
        // The tabs above the list they switch.
        row().let { app.assertTopToBottom(app.activity.findViewById(R.id.buttonTransactions), app.activity.findViewById(R.id.buttonPayments), it) }
        assertTrue(listOf(R.id.firstTab, R.id.secondTab, R.id.textTransactionNoList).none { app.activity.findViewById<View>(it)?.isShown == true })
        // The row names its sender and receiver.
        app.usable(app.findText(app.activity.getString(R.string.lbl_sender))!!)
        tap(row().findViewById<View>(R.id.receipt))
        app.idle()
        shown(R.id.receiptScreen)
        app.activity.onBackPressedDispatcher.onBackPressed()
        shown(R.id.mainScreen)
        // Repeat: the card-to-card page with the 10 000 sum and the receiver the bank stored filled in.
        tap(row().findViewById<View>(R.id.actionRepeat))
        shown(R.id.transferScreen)
        app.idle(1)
        assertEquals("100000", app.activity.findViewById<TextView>(R.id.amountInput).text.filter { it.isDigit() }.toString())
        assertEquals("9860010000005678", app.activity.findViewById<TextView>(R.id.textCardPanReceiver).text.filter { it.isDigit() }.toString())
    }

    @Test
    // The payment's page sets its texts as precomputed text, which needs the real text layout.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRecentPaymentIsRepeatedWithoutRetyping() {
        app.paymentAtTheBank(11, """{"phone":"901234567","amount":"500000"}""", 500_000)
        val page = page<TransactionsTypePage>(3)
        tap(page.binding.buttonPayments)
        app.await("the payment") { app.activity.findViewById<View>(R.id.actionRepeat) != null }
        // The paid sum stands under its name, with its currency.
        app.usable(app.findText(app.activity.getString(R.string.lbl_amount))!!)
        assertEquals("5000,00UZS", (app.usable(app.activity.findViewById(R.id.transferAmount)) as TextView).text.filterNot { it.isWhitespace() }.toString())
        tap(app.activity.findViewById(R.id.actionRepeat))
        shown(R.id.paymentFieldsScreen)
        // Next with the phone and the sum the repeat filled in, nothing retyped (a second's pause).
        app.idle(1)
        app.await("next enabled") { app.activity.findViewById<View>(R.id.nextBtn).isEnabled }
        tap(app.activity.findViewById(R.id.nextBtn))
        shown(R.id.paymentConfirmationScreen)
    }

    @Test
    fun theLoanCalculatorRefusesEmptyInputThenShowsTheSchedule() {
        val page = page<CalculatorPage>(4).requireView()
        tap(page.findViewById<View>(R.id.button6)!!)
        app.idle()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.emptySum)!!.visibility)
        // Each field with its refusal under it; OK after the fields.
        app.assertTopToBottom(page.findViewById(R.id.sumEditText), page.findViewById(R.id.emptySum), page.findViewById(R.id.percentEdittext), page.findViewById(R.id.spinner), page.findViewById(R.id.button6))
        // Only the page's own hints show; the empty lines nothing fills don't.
        assertTrue(listOf(R.id.title, R.id.amountError, R.id.percentError, R.id.periodError, R.id.secondPeriodError).none { page.findViewById<View>(it).isShown })
        assertEquals(R.id.mainScreen, app.destination())

        app.type(R.id.sumEditText, "12000000")
        // The sum given, its refusal goes; the term's stays while the term is still empty.
        tap(page.findViewById<View>(R.id.button6)!!)
        assertTrue(!page.findViewById<View>(R.id.emptySum)!!.isShown && page.findViewById<View>(R.id.emptyPeriod)!!.isShown)
        app.type(R.id.periodEditText, "12")
        app.type(R.id.secondPeriodEditText, "2")
        app.type(R.id.percentEdittext, "24")
        tap(page.findViewById<View>(R.id.button6)!!)
        shown(R.id.calculatorResultScreen)
        val result = app.screen as CalculatorResultScreen
        app.await("the schedule") { result.viewModel.result.value is Result.Success }
        val rows = (result.viewModel.result.value as Result.Success).data
        assertEquals(12, rows.size)
        // The first type, Annuity: after the 2 grace months every month pays the same.
        assertEquals(rows[2].totalAmount!!, rows[10].totalAmount!!, 0.01)
        result.requireView().findViewById<RecyclerView>(R.id.list)!!.awaitRows("the schedule's rows", 12)
        // The screen and each row's sums are named.
        for (word in listOf(R.string.lbl_loan_schedule, R.string.loan_row_pay_amount, R.string.loan_row_interest, R.string.loan_row_principal, R.string.loan_row_debt_left))
            app.usable(app.findText(app.activity.getString(word))!!)
    }

    @Test
    fun theExchangePageShowsTheBanksRates() {
        val page = page<ExchangePage>(5).requireView()
        val list = page.findViewById<RecyclerView>(R.id.recyclerList)
        list.awaitRows("the rates", 3)
        val usd = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.moneyType).text.isNotEmpty() }
        // The bank's courses in sums, as the assets page converts at them: buys 12 700, sells 12 800, CB 12 750.
        assertEquals(listOf("1270000", "1280000", "1275000"), listOf(R.id.purchaseAmount, R.id.sellingAmount, R.id.exchangeAmount)
            .map { usd.findViewById<TextView>(it).text.filter { c -> c.isDigit() }.toString() })
        // Each rate is labelled (buy, sell, the Central Bank's).
        assertTrue((0 until (usd as android.view.ViewGroup).childCount).any { (usd.getChildAt(it) as? TextView)?.text == app.activity.getString(R.string.rev1_rate_buy) })
    }

    @Test
    fun contactingTheBankCallsItsNumber() {
        val page = page<CallCenterPage>(6)
        tap(page.binding.contact)
        shown(R.id.callCenterDialog)
        // The dialog asks before calling.
        app.usable(app.findText(app.activity.getString(R.string.rev1_call_center_question))!!)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        app.clickView(R.id.btnOk)
        var call: Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        while (call != null && call.action != Intent.ACTION_CALL) call = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("tel:700000000", call?.data.toString())
    }
}
