package uz.ziraat.mobile.ui.transfer

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.cards.assertTopToBottom
import uz.ziraat.mobile.ui.cards.clickText
import uz.ziraat.mobile.ui.cards.clickView
import uz.ziraat.mobile.ui.cards.find
import uz.ziraat.mobile.ui.cards.findView
import uz.ziraat.mobile.ui.cards.findText
import uz.ziraat.mobile.ui.cards.roots
import uz.ziraat.mobile.ui.cards.type
import uz.ziraat.mobile.ui.menu.MenuItemType
import uz.ziraat.mobile.ui.money_transfer.TransferType
import uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage

/**
 * Jobs 33-40 and 98 from the app's start: log in, skip the quick-unlock setup, open the menu's
 * money transfers, choose a type, pick the sender and fill its page against the bank stand-in; the
 * prepared transfer opens the preview, whose Next finishes it (a small sum at once, a larger one
 * after the SMS code).
 */
@RunWith(RobolectricTestRunner::class)
class TransfersFromStartTest {

    private val app = AppLauncher().start()

    @After
    fun tearDown() = app.stop()

    private val host: NavHostFragment
        get() = (app.screen as TransferScreen).childFragmentManager.findFragmentById(R.id.navHostFragmentT) as NavHostFragment

    /** The page the transfer screen's own graph shows. */
    private fun page(): Int? = (app.screen as? TransferScreen)?.let { host.navController.currentDestination?.id }

    private fun awaitPage(id: Int) = app.await("page ${app.activity.resources.getResourceEntryName(id)}") { page() == id }

    private fun texts(root: View = app.activity.window.decorView): List<String> {
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view is TextView && view.isShown && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(root)
        return texts
    }

    /** The ids of the shown fields a user types into. */
    private fun fields(view: View = app.activity.window.decorView): List<Int> = when {
        view is android.widget.EditText && view.isShown -> listOf(view.id)
        view is ViewGroup -> (0 until view.childCount).flatMap { fields(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the row showing [text], once shown. */
    private fun clickRow(text: String) {
        app.await("row $text") { app.findText(text) != null }
        app.clickText(text)
    }

    /** Taps the sender field until the page's picker opens (once its list has loaded), picks [card], sees the picker close and the card shown. */
    private fun pickSender(card: String, shownIn: Int = R.id.text_pan_sender) {
        val pageFragment: Fragment = host.childFragmentManager.primaryNavigationFragment!!
        fun dialog() = pageFragment.childFragmentManager.fragments.firstOrNull { it is DialogFragment && it.view != null }
        app.await("picker") { dialog() ?: app.click(R.id.text_pan_sender); dialog() != null }
        app.await("row $card") { app.findText(card) != null }
        app.clickText(card)
        assertEquals(null, dialog())
        assertEquals(card, shown(shownIn))
    }

    /** From the start to the menu's money transfers. */
    private fun openTransfers() {
        app.logIn()
        app.click(R.id.skip)
        app.awaitScreen(R.id.mainScreen)
        app.click(R.id.actionMenu)
        app.awaitScreen(R.id.mainMenuScreen)
        clickRow(app.activity.getString(MenuItemType.MONEY_TRANSFER.title))
        app.awaitScreen(R.id.moneyTransferScreen)
    }

    /** From the start to the page of [transferType]. */
    private fun openTransfer(transferType: TransferType) {
        openTransfers()
        clickRow(app.activity.getString(transferType.titleRes))
        app.awaitScreen(R.id.transferScreen)
        awaitPage(transferType.startDestination)
    }

    private fun next(id: Int) {
        app.await("enabled Next") { app.activity.findViewById<View>(id).isEnabled }
        // The page's Next stands below every field it asks for.
        assertEquals(true, fields().all { top(it) < top(id) })
        app.click(id)
        awaitPage(R.id.previewPage)
    }

    private fun shown(id: Int) = app.activity.findViewById<TextView>(id).text.toString()

    /** The preview of the prepared transfer: whom it goes to, as the bank named them. */
    private fun assertPreview(receiver: String, owner: String) {
        assertEquals(receiver, shown(R.id.text_receiver_card))
        assertEquals(owner, shown(R.id.text_receiver_name))
        for (id in listOf(R.id.title_sender, R.id.title_receiver, R.id.title_sum, R.id.title_commission, R.id.title_total, R.id.image_icon_edit_pen, R.id.image_icon_edit_pen_receiver, R.id.image_icon_edit_pen_sum)) app.usable(app.activity.findViewById(id))
        // Each label heads its values (its pen beside it), the fee and the total follow, Back and Next come last.
        val tops = listOf(R.id.title_sender, R.id.text_card_number, R.id.title_receiver, R.id.text_receiver_card, R.id.title_sum,
            R.id.text_amount_sender, R.id.title_commission, R.id.title_total, R.id.back_btn, R.id.next_btn).map { top(it) }
        assertEquals(tops.sorted().distinct(), tops)
        assertEquals(app.activity.findViewById<View>(R.id.title_sum).parent, app.activity.findViewById<View>(R.id.image_icon_edit_pen_sum).parent)
    }

    private fun top(id: Int) = IntArray(2).also { app.activity.findViewById<View>(id).getLocationOnScreen(it) }[1]

    @Test
    fun theMenuListsTheSixTransferTypesAndAnAccountRepaysALoan() {
        openTransfers()
        // The transfers' toolbar is titled and shows no right icon that nothing wires.
        val toolbar = (app.screen as uz.ziraat.mobile.ui.money_transfer.MoneyTransferScreen).requireView().findViewById<uz.ziraat.core.view.toolbar.SampleToolbar>(R.id.toolbarTransfer)
        assertEquals(app.activity.getString(R.string.lbl_money_transfer), (app.usable(toolbar.titleView) as TextView).text.toString())
        assertEquals(false, toolbar.rightImageView.isShown)
        val titles = TransferType.values().map { app.activity.getString(it.titleRes) }
        assertEquals(titles, texts().filter { it in titles })
        // The card-to-card row says so (not "transfer from account").
        assertEquals(app.activity.getString(R.string.lbl_card_to_card), titles[0])
        assertEquals(null, app.findText(app.activity.getString(R.string.nav_ttl_account_transfer)))
        clickRow(app.activity.getString(TransferType.A2L.titleRes))
        app.awaitScreen(R.id.transferScreen)
        awaitPage(R.id.personalAccountToLoanPage)
        app.usable(app.findText(app.activity.getString(R.string.lbl_account_to_loan))!!)
        // Job 38: the first account is the sender; the loan and its branch find the borrower.
        app.await("sender") { shown(R.id.text_pan_sender) == "20206000900000001001" }
        app.type(R.id.inputLoan, "701")
        app.type(R.id.inputBranch, "00873")
        app.await("owner") { "Karimov Alisher Bahodirovich" in texts() }
        // On the page's one owner line, under the loan's fields.
        assertEquals("Karimov Alisher Bahodirovich", shown(R.id.cardOwnerText))
        app.type(R.id.amountInput, "5000")
        next(R.id.actionNext)
        assertPreview("Consumer loan", "Karimov Alisher Bahodirovich")
    }

    @Test
    fun aSmallCardToCardTransferIsDoneAtOnce() {
        openTransfer(TransferType.P2P)
        app.usable(app.findText(app.activity.getString(R.string.lbl_money_transfer))!!)
        pickSender("860049******1234", R.id.cardNumberText)
        // The pick replaces the sender field's own hint (one view, not a hint above the number).
        assertEquals(app.activity.getString(R.string.lbl_choose_card), app.activity.findViewById<TextView>(R.id.cardNumberText).hint)
        val before = app.server.cardBalance(101)
        app.type(R.id.textCardPanReceiver, "8600312233445566")
        app.await("owner") { "DILNOZA RAHIMOVA" in texts() }
        app.type(R.id.amountInput, "500")
        // Filled, each value still stands under its name (the hints are gone).
        fun label(id: Int) = app.findText(app.activity.getString(id))!!
        app.assertTopToBottom(label(R.string.lbl_sender), app.find(R.id.cardNumberText), label(R.string.controls_receiver), app.find(R.id.textCardPanReceiver), label(R.string.lbl_amount), app.find(R.id.amountInput))
        next(R.id.actionNext)
        assertPreview("860031******5566", "DILNOZA RAHIMOVA")
        // 500 plus the bank's 0.5 % fee for another bank's card.
        assertEquals("50250", shown(R.id.total_sum_amount).filter { it.isDigit() })
        // Below the bank's SMS limit the transfer is done at once; the done page tells what was sent.
        app.click(R.id.next_btn)
        awaitPage(R.id.donePage)
        assertEquals("500.00 UZS sent to 860031******5566 (DILNOZA RAHIMOVA)", shown(R.id.bankMessage))
        // The result first (its mark, words and details), the buttons after it.
        app.assertTopToBottom(app.find(R.id.lottieView), app.find(R.id.bankMessage), app.find(R.id.transferDetails), app.find(R.id.btnClose), app.find(R.id.buttonAddFavourite))
        // No blank lines the code never fills.
        assertEquals(null, app.findView(R.id.page1) ?: app.findView(R.id.page2) ?: app.findView(R.id.page3))
        // Only the transfer screen's toolbar shows above the result.
        assertEquals(null, app.findView(R.id.conversionToolbar) ?: app.findView(R.id.toolbar))
        assertEquals(before - 50250, app.server.cardBalance(101))
        // The receipt's Back returns to the result, not to an empty form.
        app.click(R.id.buttonReceipt)
        app.awaitScreen(R.id.receiptScreen)
        app.clickView(R.id.buttonBack)
        awaitPage(R.id.donePage)
    }

    @Test
    fun theSenderPickerClosesWhenTheActivityIsRecreated() {
        openTransfer(TransferType.P2P)
        fun picker() = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.firstOrNull { it is DialogFragment }
        app.await("picker") { picker()?.view ?: app.click(R.id.text_pan_sender); picker()?.view != null }
        // A configuration change (language, font size, dark mode) re-creates the activity; the picker, which has
        // lost its cards and callback, closes.
        app.controller.recreate()
        app.idle()
        assertEquals(null, picker())
        // The page still works: its sender field opens the picker again, whose pick is shown.
        pickSender("860049******1234", R.id.cardNumberText)
    }

    @Test
    fun accountToLoanWaitsForTheLoanNumber() {
        openTransfer(TransferType.A2L)
        app.await("sender") { shown(R.id.text_pan_sender) == "20206000900000001001" }
        app.type(R.id.inputBranch, "00873")
        app.type(R.id.amountInput, "5000")
        // Without the loan's number there is no loan to repay: Next stays off.
        assertFalse(app.activity.findViewById<View>(R.id.actionNext).isEnabled)
        app.type(R.id.inputLoan, "701")
        app.await("owner") { "Karimov Alisher Bahodirovich" in texts() }
        next(R.id.actionNext)
        assertPreview("Consumer loan", "Karimov Alisher Bahodirovich")
    }

    @Test
    fun cardToAccountIsPreparedAndPreviewed() {
        openTransfer(TransferType.P2A)
        // With no sender picked the form says so on the sender's line; the pick shows the sender there instead.
        app.type(R.id.amountInput, "1000")
        fun senderError() = app.find<TextView>(R.id.senderInput).error?.toString()
        assertEquals(app.activity.getString(R.string.error_sender), senderError())
        app.usable(app.findText(app.activity.getString(R.string.error_sender))!!)
        pickSender("860049******1234", R.id.senderInput)
        assertEquals(null, senderError())
        assertEquals(null, app.findView(R.id.receiverInput))
        app.type(R.id.inputAccount, "20206000900000001001")
        app.type(R.id.inputBranch, "00873")
        app.await("owner") { "ALISHER KARIMOV" in texts() }
        app.type(R.id.amountInput, "1000")
        next(R.id.actionNext)
        assertPreview("20206000900000001001", "ALISHER KARIMOV")
    }

    @Test
    fun loanIsRepaidFromACard() {
        openTransfer(TransferType.P2L)
        // The loan page's type spinners have no items, so they are not shown.
        assertEquals(null, app.findView(R.id.typeSpinner) ?: app.findView(R.id.spinnerType))
        // Nor the blank lines the page never fills.
        assertEquals(null, listOf(R.id.payer, R.id.receiver, R.id.sum, R.id.textBranch, R.id.textType, R.id.text_card_owner_receiver_one).firstNotNullOfOrNull { app.findView(it) })
        pickSender("860049******1234")
        app.type(R.id.inputLoan, "701")
        app.type(R.id.inputBranch, "00873")
        app.await("owner") { "Karimov Alisher Bahodirovich" in texts() }
        assertEquals("Karimov Alisher Bahodirovich", shown(R.id.cardOwnerText))
        app.type(R.id.amountInput, "1000")
        next(R.id.actionNext)
        assertPreview("Consumer loan", "Karimov Alisher Bahodirovich")
    }

    @Test
    fun accountToCardIsPreparedAndPreviewed() {
        openTransfer(TransferType.A2P)
        // The page takes only the receiver and the sum; no lines it never fills, no My cards whose card would replace the account.
        assertEquals(listOf(R.id.textCardPanReceiver, R.id.amountInput), fields())
        assertEquals(null, listOf(R.id.cardAliasText, R.id.amountField, R.id.receiverField, R.id.senderField, R.id.exclamation_sign).firstNotNullOfOrNull { app.findView(it) })
        // The sender's picker lists the accounts; a pick closes it.
        app.await("sender") { shown(R.id.text_pan_sender) == "20206000900000001001" }
        app.click(R.id.text_pan_sender)
        app.await("accounts") { (app.findView(R.id.list) as? ViewGroup)?.childCount ?: 0 > 0 }
        app.clickText("20206000900000001001")
        assertEquals(null, app.findView(R.id.list))
        app.type(R.id.textCardPanReceiver, "8600312233445566")
        app.await("owner") { "DILNOZA RAHIMOVA" in texts() }
        app.type(R.id.amountInput, "1000")
        next(R.id.actionNext)
        assertEquals("20206000900000001001", shown(R.id.text_card_number))
        assertPreview("860031******5566", "DILNOZA RAHIMOVA")
    }

    @Test
    fun accountToAccountIsPreparedAndPreviewed() {
        openTransfer(TransferType.A2A)
        // The sender's picker titles its list of accounts.
        val accounts = app.activity.getString(R.string.lbl_accounts)
        app.await("accounts picker") { app.findText(accounts) ?: app.click(R.id.cardAliasText); app.findText(accounts) != null }
        app.usable(app.findText(accounts)!!)
        clickRow("20206000900000001001")
        app.type(R.id.inputAccount, "20208000900000002001")
        app.type(R.id.inputBranch, "01025")
        app.await("owner") { "DILNOZA RAHIMOVA" in texts() }
        app.type(R.id.amountInput, "1000")
        next(R.id.btnContinue)
        assertPreview("20208000900000002001", "DILNOZA RAHIMOVA")
    }

    @Test
    fun theToolbarIconOpensTheTabbedPagesOnTheTransfersTab() {
        openTransfer(TransferType.P2P)
        app.clickView((app.screen as TransferScreen).binding.toolbarTransfer.rightImageView.id)
        awaitPage(R.id.transfersListScreen)
        for (tab in listOf(R.string.lbl_to_card, R.string.lbl_to_account, R.string.lbl_to_loan2)) app.usable(app.findText(app.activity.getString(tab))!!)
        // The card tab is chosen, its page's amount field shows what goes in.
        val tabs = host.childFragmentManager.primaryNavigationFragment!!
        assertEquals(0, tabs.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabTransfer).selectedTabPosition)
        val page = tabs.childFragmentManager.fragments.first { it is ToCardPage }.requireView()
        // The tabs above the page they switch.
        app.assertTopToBottom(tabs.requireView().findViewById(R.id.tabTransfer), page.findViewById(R.id.cardView11))
        val amount = page.findViewById<TextView>(R.id.amountInput)
        assertEquals(app.activity.getString(R.string.lbl_enter_amount), app.usable(amount).let { amount.hint })
        // Its Next below the sum; no blank lines for a history receiver that was never picked.
        assertEquals(true, IntArray(2).also { amount.getLocationOnScreen(it) }[1] < IntArray(2).also { page.findViewById<View>(R.id.actionNext).getLocationOnScreen(it) }[1])
        assertEquals(listOf(false, false), listOf(R.id.textCardNumberReceiver, R.id.textCardOwnerReceiver).map { page.findViewById<View>(it).isShown })

        // Job 35 on the to-account tab: the icon beside the account field lists the customer's UZS accounts; a pick fills
        // the account and its branch, whose owner the bank names.
        val tabLayout = tabs.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabTransfer)
        tabLayout.getTabAt(1)!!.select()
        app.idle()
        val toAccount = tabs.childFragmentManager.fragments.first { it is ToAccountPage }.requireView()
        app.usable(toAccount.findViewById(R.id.image_icon_second_end_to_account)).performClick()
        clickRow("20206000900000001001")
        assertEquals(listOf("20206000900000001001", "00873"), listOf(R.id.inputAccount, R.id.inputBranch).map { toAccount.findViewById<TextView>(it).text.toString() })
        app.await("owner") { "ALISHER KARIMOV" in texts(toAccount) }
        tabLayout.getTabAt(0)!!.select()
        app.idle()

        // Next with nothing filled shows the page's error lines.
        val blanks = listOf(R.id.blankCardView, R.id.blankReceiver, R.id.blankAmount)
        app.usable(page.findViewById(R.id.actionNext)).performClick()
        app.idle()
        for (id in blanks) app.usable(page.findViewById(id))

        /** Through the preview of that card and the SMS code, to the result. */
        fun confirmToTheCard() {
            awaitPage(R.id.previewPage)
            assertPreview("860049******1234", "ALISHER KARIMOV")
            app.click(R.id.next_btn)
            awaitPage(R.id.confirmationPage)
            app.type(R.id.smsCode, app.server.lastSmsCode())
            app.click(R.id.next_btn)
            awaitPage(R.id.donePage)
        }

        // Job 98: the picked sender shows in its field; a transfer to the user's other card goes through the
        // preview and the SMS code, and the error lines go once the fields are right.
        app.usable(page.findViewById(R.id.cardView11)).performClick()
        clickRow("986001******5678")
        assertEquals("986001******5678", page.findViewById<TextView>(R.id.textPanSender).text.toString())
        val sender = app.server.cardBalance(102)
        val receiver = app.server.cardBalance(101)
        app.type(R.id.textCardPanReceiver, "8600490000001234")
        app.await("owner") { "ALISHER KARIMOV" in texts(page) }
        app.type(R.id.amountInput, "1000")
        // Each filled field under its name (the receiver's above its icons and field).
        val names = listOf(R.id.payer, R.id.receiver, R.id.sum).map { page.findViewById<TextView>(it) }
        assertEquals(listOf(R.string.lbl_sender, R.string.controls_receiver, R.string.lbl_amount).map { app.activity.getString(it) }, names.map { it?.text.toString() })
        app.assertTopToBottom(names[0], page.findViewById(R.id.textPanSender), names[1], page.findViewById(R.id.card_reader_icon), page.findViewById(R.id.textCardPanReceiver), names[2], page.findViewById(R.id.amountInput))
        app.usable(page.findViewById(R.id.actionNext)).performClick()
        assertEquals(listOf(false, false, false), blanks.map { page.findViewById<View>(it).isShown })
        confirmToTheCard()
        assertEquals(listOf(sender - 100000, receiver + 100000), listOf(app.server.cardBalance(102), app.server.cardBalance(101)))

        // Job 34: that card is now in the receiver history; picked from it (its icon, beside the card reader's), a second
        // transfer goes to it.
        app.clickView((app.screen as TransferScreen).binding.toolbarTransfer.rightImageView.id)
        awaitPage(R.id.transfersListScreen)
        /** The card page's view with that id, once shown. */
        fun toCard(id: Int): View {
            fun find() = host.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it is ToCardPage }?.view?.findViewById<View>(id)
            app.await("the card page's " + app.activity.resources.getResourceEntryName(id)) { find()?.let { it.isShown && it.width > 0 } == true }
            return find()!!
        }
        app.usable(toCard(R.id.card_reader_icon)).performClick()
        app.usable(toCard(R.id.cardView11)).performClick()
        clickRow("986001******5678")
        fun pickFromHistory() {
            app.usable(toCard(R.id.image_card_receiver)).performClick()
            awaitPage(R.id.receiverHistoryCardListScreen)
            app.await("history row") { app.row(R.id.recyclerCardReceiverHistory, "ALISHER KARIMOV") != null }
            app.usable(app.row(R.id.recyclerCardReceiverHistory, "ALISHER KARIMOV")!!).findViewById<View>(R.id.cardView11).performClick()
            awaitPage(R.id.transfersListScreen)
        }
        pickFromHistory()
        assertEquals(listOf("860049******1234", "ALISHER KARIMOV"), listOf(R.id.textCardNumberReceiver, R.id.textCardOwnerReceiver).map { (app.usable(toCard(it)) as TextView).text.toString() })
        // A second tap on the icon clears the pick and gives the number field back; the history opens again.
        app.usable(toCard(R.id.image_card_receiver)).performClick()
        app.usable(toCard(R.id.textCardPanReceiver))
        assertFalse(toCard(R.id.image_card_receiver).rootView.findViewById<View>(R.id.textCardNumberReceiver).isShown)
        pickFromHistory()
        app.usable(toCard(R.id.textCardNumberReceiver))
        app.type(R.id.amountInput, "1000")
        app.usable(toCard(R.id.actionNext)).performClick()
        confirmToTheCard()
        assertEquals(receiver + 200000, app.server.cardBalance(101))
    }

    @Test
    fun theTabbedSenderSheetLocksTheBlockedCardOnly() {
        openTransfer(TransferType.P2P)
        // The Salary card is blocked at the bank meanwhile.
        app.bankPost("v1/card/block", """{"cardId":101}""")
        app.clickView((app.screen as TransferScreen).binding.toolbarTransfer.rightImageView.id)
        awaitPage(R.id.transfersListScreen)
        val tabs = host.childFragmentManager.primaryNavigationFragment!!
        app.usable(tabs.childFragmentManager.fragments.first { it is ToCardPage }.requireView().findViewById(R.id.cardView11)).performClick()
        fun lock(pan: String) = (app.findText(pan)?.parent as? View)?.findViewById<View>(R.id.backgroundImageLockCustomCard)
        app.await("the sheet's cards") { lock("860049******1234") != null && lock("986001******5678") != null }
        // The blocked card's row shows the lock, the active card's row none.
        app.usable(lock("860049******1234")!!)
        assertEquals(false, lock("986001******5678")!!.isShown)
    }

    @Test
    fun aTransferIsConfirmedWithTheSmsCode() {
        openTransfer(TransferType.P2P)
        val before = app.server.cardBalance(101)
        app.type(R.id.textCardPanReceiver, "8600312233445566")
        app.type(R.id.amountInput, "1000")
        next(R.id.actionNext)
        app.click(R.id.next_btn)
        awaitPage(R.id.confirmationPage)
        // The bank's message, the countdown and the code's eye show.
        app.await("the message") { app.idle(1); shown(R.id.messageView).isNotEmpty() && shown(R.id.timeText).isNotEmpty() }
        for (id in listOf(R.id.messageView, R.id.timeText, R.id.eyeAction)) app.usable(app.activity.findViewById(id))
        // The message heads the page, the code follows; Back and Next come last.
        val tops = listOf(R.id.messageView, R.id.smsCode, R.id.back_btn, R.id.next_btn).map { top(it) }
        assertEquals(tops.sorted().distinct(), tops)
        app.type(R.id.smsCode, app.server.lastSmsCode())
        app.click(R.id.next_btn)
        awaitPage(R.id.donePage)
        assertEquals(app.activity.getString(R.string.dialogs_operation_done), shown(R.id.messageTextView))
        // The bank sends no message after the code: no blank line for it.
        assertEquals(null, app.findView(R.id.bankMessage))
        app.usable(app.find(R.id.messageTextView))
        app.usable(app.find(R.id.lottieView))
        // It tells what was sent, each under its name: to whom and how much.
        assertEquals(listOf("860031******5566", "100000"), listOf(shown(R.id.transferReceiver), shown(R.id.transferAmount).filter { it.isDigit() }))
        for (label in listOf(R.string.controls_receiver, R.string.lbl_amount)) app.usable(app.findText(app.activity.getString(label))!!)
        // Its back arrow leaves the transfer, not the app.
        app.clickView((app.screen as TransferScreen).binding.toolbarTransfer.leftImageView.id)
        app.awaitScreen(R.id.moneyTransferScreen)
        assertEquals(before - 100500, app.server.cardBalance(101))
    }

    @Test
    fun anAmountWhoseLeadingZeroIsDeletedKeepsItsFraction() {
        openTransfer(TransferType.P2P)
        // 0.5 typed, then its zero deleted: the field keeps the half and puts the zero back.
        app.type(R.id.amountInput, ".5")
        assertEquals("0.5", app.find<TextView>(R.id.amountInput).text.toString())
    }

    @Test
    fun aTransferTheBankRefusesLeavesThePreviewUsable() {
        openTransfer(TransferType.P2P)
        app.type(R.id.textCardPanReceiver, "8600312233445566")
        app.type(R.id.amountInput, "500")
        next(R.id.actionNext)
        // Meanwhile the card is spent elsewhere, so the bank refuses the transfer.
        app.transferAtTheBank(app.server.cardBalance(101) - 1000)
        app.click(R.id.next_btn)
        app.await("the bank's refusal") { app.roots().any { root -> texts(root).any { "Insufficient funds" in it } } }
        // The preview stays usable: the user can try again, edit or go back.
        assertEquals(R.id.previewPage, page())
        for (id in listOf(R.id.next_btn, R.id.back_btn, R.id.image_icon_edit_pen, R.id.image_icon_edit_pen_receiver, R.id.image_icon_edit_pen_sum)) {
            assertEquals(app.activity.resources.getResourceEntryName(id), true, app.activity.findViewById<View>(id).isEnabled)
        }
    }
}
