/*
 * Logs in before each test and opens the transaction history view model on card 101, which is
 * loaded from the bank through the cards use case. The view model gets real history, statement
 * download, statement send and file save use cases. One test lists a range of history and
 * re-filters it by direction. The other sets the screen's period and decodes the statement the
 * bank returns.
 */
package uz.ziraat.mobile.ui.cards.card_history

import android.app.Application
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import app.network.api.CardApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.repository.CardRepository
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO
import uz.ziraat.mobile.ui.cards.card_history.model.TransactionHistoryStatus
import uz.ziraat.mobile.ui.cards.model.CardHistoryRequest
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.misc.StandInSession
import uz.ziraat.mobile.usecase.card.CardHistoryUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardHistoryDownloadUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardHistorySendUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardsUseCaseImpl
import uz.ziraat.mobile.usecase.file.SavePublicFileUseCaseImpl

/**
 * Job 27: a card's history from the bank stand-in, filtered into incoming and outgoing, and the
 * statement of the period the screen set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionHistoryScreenVMTest {

    private val session = StandInSession()
    private val appCache get() = session.appCache

    @Before
    fun setUp() = session.logIn()

    @After
    fun tearDown() = session.close()

    /** The screen opened from the details of the salary card (101). */
    private fun openHistory(): TransactionHistoryScreenVM {
        // A new repository on the session's Retrofit and database is made for each opened screen.
        val cardRepository = CardRepository(session.retrofit.create(CardApi::class.java), session.database)
        val cards = runBlocking { LoadCardsUseCaseImpl(appCache, session.main).invoke() }
        // !! and first fail the test at once if the bank returns no cards or no card 101.
        val card = (cards as Result.Success<CardsDTO>).data.cards!!.first { it.cardId == 101L }
        return TransactionHistoryScreenVM(
            appCache,
            SavePublicFileUseCaseImpl(session.context, appCache),
            CardHistoryUseCaseImp(appCache, session.main),
            LoadCardHistoryDownloadUseCaseImp(appCache, cardRepository),
            LoadCardHistorySendUseCaseImp(appCache, cardRepository),
            SavedStateHandle(mapOf("cardDTO" to card))
        )
    }

    @Test
    fun historyIsListedAndSplitIntoIncomingAndOutgoing() {
        val vm = openHistory()
        // Set to ALL first, so the list checked next holds both directions.
        vm.historyStatus = TransactionHistoryStatus.ALL
        // Asks for page 0, with up to 10 items, of card 101 within the given date range.
        vm.listCardHistory(CardHistoryRequest(vm.cardDTO.cardId, "2026-12-01", "2026-12-14", 0, 10))
        session.idleUntil { vm.historyItemsLiveData.value != null }
        assertEquals(listOf("CITY PHARMACY", "GREEN MARKET"), vm.historyItemsLiveData.value?.map { it.merchantName })

        // Filters apply at once to the items already loaded: both entries count as outgoing, so
        // ADMITTED leaves 0 and DECOMMISSIONED keeps 2.
        vm.applyFilter(TransactionHistoryStatus.ADMITTED)
        assertEquals(0, vm.historyItemsLiveData.value?.size)
        vm.applyFilter(TransactionHistoryStatus.DECOMMISSIONED)
        assertEquals(2, vm.historyItemsLiveData.value?.size)
    }

    @Test
    fun statementCoversThePeriodTheScreenSet() {
        val vm = openHistory()
        vm.periodStart = "2026-12-03"
        vm.periodEnd = "2026-12-14"
        // The download uses the period fields set just above, not the range of the listed history.
        vm.downloadCardStatement()
        session.idleUntil { vm.downloadEvent.value != null && vm.downloadEvent.value !is Result.Loading }
        val result = vm.downloadEvent.value
        assertTrue(result.toString(), result is Result.Success)
        // The bank sends the statement as Base64 text, decoded here with Android's default flags.
        val text = String(Base64.decode((result as Result.Success<HistoryDownloadDTO>).data.base64, Base64.DEFAULT))
        assertTrue(text, text.contains("Period: 2026-12-03 - 2026-12-14"))
        // GREEN MARKET was in the listed history but is absent from the statement, so the test
        // expects the bank to date it before the statement's start.
        assertTrue(text, text.contains("CITY PHARMACY") && !text.contains("GREEN MARKET"))
    }
}
