/*
 * Logs in through the session, builds the cards screen view model from a real add-card use case
 * and the session's card loader, loads every card of the customer, and then checks the load result
 * and the filter by card type on that same view model.
 */
package uz.ziraat.mobile.ui.cards

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.misc.StandInSession
import uz.ziraat.mobile.usecase.card.AddCardUseCaseImpl

/**
 * Job 22: the cards screen's view model loads the customer's cards with their balances from the
 * bank stand-in and filters them by the chosen card type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardsScreenVMTest {

    private val session = StandInSession()

    @After
    fun tearDown() = session.close()

    @Test
    fun cardsOfTheCustomerAreListedAndFilteredByType() {
        session.logIn()
        val vm = CardsScreenVM(AddCardUseCaseImpl(session.appCache, session.main), session.cards(), SavedStateHandle())
        // An active observer keeps selectedCards updating while the test reads its value.
        vm.selectedCards.observeForever { }
        vm.loadAllCards()
        session.idleUntil { vm.cardsState.value != null && vm.cardsState.value !is Result.Loading }
        assertTrue(vm.cardsState.value.toString(), vm.cardsState.value is Result.Success)
        assertEquals(3, vm.selectedCards.value?.size)

        vm.selectedType.value = CardPageAdapter.CardTypes.HUMO
        // Choosing HUMO narrows the three loaded cards to card 102, and the value is read at once
        // without waiting.
        assertEquals(listOf(102L), vm.selectedCards.value?.map { it.cardId })
    }
}
