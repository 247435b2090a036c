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
import uz.ziraat.mobile.ui.main.page.calculator.CalculatorPage
import uz.ziraat.mobile.ui.menu.MainMenu
import uz.ziraat.mobile.ui.menu.MenuItemType

/**
 * The main screen from the app's start, after a stand-in login: the menu leads to the customer's
 * cards (jobs 14, 22), and the loan calculator page refuses empty input with its hints, then shows
 * the schedule the bank computed (job 19).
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

    @Test
    fun theMenuLeadsToTheCustomersCards() {
        mainScreen().binding.helperLine.actionMenu.performClick()
        app.awaitScreen(R.id.mainMenuScreen)
        val rows = (app.screen as MainMenu).binding.recyclerMenu
        app.await("menu rows") { rows.childCount > 0 }
        val cardsTitle = app.activity.getString(MenuItemType.CARD.title)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.menu_item).text == cardsTitle }
            .performClick()
        app.awaitScreen(R.id.cardsScreen)
        val cards = app.screen as CardsScreen
        app.await("the customer's cards") { cards.createPresenter().filteredCards.value?.size == 3 }
    }

    @Test
    fun theLoanCalculatorRefusesEmptyInputThenShowsTheSchedule() {
        val main = mainScreen()
        main.binding.viewPager.currentItem = 4
        app.idle()
        val page = main.childFragmentManager.fragments.filterIsInstance<CalculatorPage>().single().requireView()
        page.findViewById<View>(R.id.button6).performClick()
        app.idle()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.emptySum).visibility)
        assertEquals(R.id.mainScreen, app.destination())

        page.findViewById<EditText>(R.id.sumEditText).setText("12000000")
        page.findViewById<EditText>(R.id.periodEditText).setText("12")
        page.findViewById<EditText>(R.id.secondPeriodEditText).setText("2")
        page.findViewById<EditText>(R.id.percentEdittext).setText("24")
        page.findViewById<View>(R.id.button6).performClick()
        app.awaitScreen(R.id.calculatorResultScreen)
        val result = app.screen as CalculatorResultScreen
        app.await("the schedule") { result.viewModel.result.value is Result.Success }
        assertEquals(12, (result.viewModel.result.value as Result.Success).data.size)
        assertEquals(12, result.requireView().findViewById<RecyclerView>(R.id.list).adapter?.itemCount)
    }
}
