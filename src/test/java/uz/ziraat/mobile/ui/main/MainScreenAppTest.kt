package uz.ziraat.mobile.ui.main

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.app.AppLauncher
import uz.ziraat.mobile.ui.calculatorresult.CalculatorResultScreen
import uz.ziraat.mobile.ui.cards.CardsScreen
import uz.ziraat.mobile.ui.cards.card_details.CardDetailsScreen
import uz.ziraat.mobile.ui.cards.page_card.PageCardScreen
import uz.ziraat.mobile.ui.main.page.calculator.CalculatorPage
import uz.ziraat.mobile.ui.menu.MainMenu
import uz.ziraat.mobile.ui.menu.MenuItemType

/**
 * The main screen from the app's start, after a stand-in login: the menu leads to the customer's
 * cards (jobs 14, 22) whose details block a card at the bank (jobs 24, 25), and the loan
 * calculator page refuses empty input with its hints, then shows the schedule the bank computed
 * (job 19).
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenAppTest {

    private val app = AppLauncher().start().logIn()

    @After
    fun tearDown() = app.stop()

    private fun mainScreen(): MainScreen {
        app.click(R.id.skip)
        app.awaitScreen(R.id.mainScreen)
        return app.screen as MainScreen
    }

    private fun cardsScreen(): CardsScreen {
        mainScreen().binding.helperLine.actionMenu.performClick()
        app.awaitScreen(R.id.mainMenuScreen)
        val rows = (app.screen as MainMenu).binding.recyclerMenu
        app.await("menu rows") { rows.childCount > 0 }
        val cardsTitle = app.activity.getString(MenuItemType.CARD.title)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.menu_item)!!.text == cardsTitle }
            .performClick()
        app.awaitScreen(R.id.cardsScreen)
        val cards = app.screen as CardsScreen
        app.await("the customer's cards") { cards.createPresenter().filteredCards.value?.size == 3 }
        return cards
    }

    @Test
    fun theMenuLeadsToTheCustomersCards() {
        cardsScreen()
    }

    @Test
    fun theBlockButtonOfACardsDetailsBlocksItAtTheBank() {
        cardsScreen()
        // The first page (all cards) lists them; tapping the first card opens its details.
        app.await("the cards page") {
            app.activity.supportFragmentManager.fragments.filterIsInstance<PageCardScreen>()
                .any { (it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0) > 0 }
        }
        val list = app.activity.supportFragmentManager.fragments.filterIsInstance<PageCardScreen>()
            .first { (it.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0) > 0 }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        list.getChildAt(0).findViewById<View>(R.id.backgroundImage)!!.performClick()
        app.awaitScreen(R.id.cardDetailsScreen)
        val details = app.screen as CardDetailsScreen
        app.await("the card") { details.createPresenter().selectedCardLiveData.value != null }
        assertEquals("ACTIVE", details.createPresenter().cardLiveData.value?.status)

        details.requireView().findViewById<View>(R.id.blockBtn)!!.performClick()
        app.await("the blocked card") { details.createPresenter().cardLiveData.value?.status == "BLOCKED" }
    }

    @Test
    fun theLoanCalculatorRefusesEmptyInputThenShowsTheSchedule() {
        val main = mainScreen()
        main.binding.viewPager.currentItem = 4
        app.idle()
        val page = main.childFragmentManager.fragments.filterIsInstance<CalculatorPage>().single().requireView()
        page.findViewById<View>(R.id.button6)!!.performClick()
        app.idle()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.emptySum)!!.visibility)
        assertEquals(R.id.mainScreen, app.destination())

        page.findViewById<EditText>(R.id.sumEditText)!!.setText("12000000")
        page.findViewById<EditText>(R.id.periodEditText)!!.setText("12")
        page.findViewById<EditText>(R.id.secondPeriodEditText)!!.setText("2")
        page.findViewById<EditText>(R.id.percentEdittext)!!.setText("24")
        page.findViewById<View>(R.id.button6)!!.performClick()
        app.awaitScreen(R.id.calculatorResultScreen)
        val result = app.screen as CalculatorResultScreen
        app.await("the schedule") { result.viewModel.result.value is Result.Success }
        assertEquals(12, (result.viewModel.result.value as Result.Success).data.size)
        assertEquals(12, result.requireView().findViewById<RecyclerView>(R.id.list)!!.adapter?.itemCount)
    }
}
