/*
 * Logs in before each test and opens the card details view model on one card taken from the bank's
 * current card list. The view model gets real block, unblock, delete, masked PAN and CVV use
 * cases, plus an HCEAPI built for the application. Each test triggers one view model action and
 * waits on the matching live data until it leaves Loading. It then checks the bank's side through
 * a fresh card list. The delete test ends by calling the confirm use case directly, as the SMS
 * dialog would.
 */
package uz.ziraat.mobile.ui.cards.card_details

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.network.api.CardApi
import com.d8corporation.hce.HCEAPI
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uz.ziraat.core.base.Result
import uz.ziraat.core.models.MessageDTO
import uz.ziraat.mobile.repository.CardRepository
import uz.ziraat.mobile.torvino.di.AppStt
import uz.ziraat.mobile.torvino.listener.CardLnr
import uz.ziraat.mobile.torvino.listener.CdCvmStatusProvider
import uz.ziraat.mobile.torvino.listener.ConsentMng
import uz.ziraat.mobile.torvino.listener.CustomHttpClient
import uz.ziraat.mobile.torvino.listener.TransactionLnr
import uz.ziraat.mobile.torvino.listener.WalletLnr
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.misc.StandInSession
import uz.ziraat.mobile.ui.payments.info.model.DeleteCardConfirmRequest
import uz.ziraat.mobile.usecase.card.BlockCardUseCaseImp
import uz.ziraat.mobile.usecase.card.CardCvvUseCaseImp
import uz.ziraat.mobile.usecase.card.DeleteCardUseCaseImp
import uz.ziraat.mobile.usecase.card.DeleteConfirmUseCaseImpl
import uz.ziraat.mobile.usecase.card.MaskedPanUseCaseImpl
import uz.ziraat.mobile.usecase.card.UnblockCardUseCaseImp

/**
 * Jobs 24-26 on the card details screen's view model against the bank stand-in: the CVV is shown,
 * the block button blocks and then unblocks the card at the bank, and deleting asks for the SMS
 * code before the bank drops the card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardDetailsScreenVMTest {

    private val session = StandInSession()
    private val appCache get() = session.appCache
    private val mainRepository get() = session.main
    /**
     * Created on first use, which comes after setUp has logged in, from the session's Retrofit and
     * database.
     */
    private val cardRepository by lazy { CardRepository(session.retrofit.create(CardApi::class.java), session.database) }
    private val loadCards by lazy { session.cards() }

    @Before
    fun setUp() = session.logIn()

    @After
    fun tearDown() = session.close()

    /**
     * Asks the bank for the cards with balances on every call, so statuses and deletions show as
     * they are now; a failed load ends in a ClassCastException, and a null list reads as empty.
     */
    private fun bankCards(): List<CardDTO> = runBlocking {
        ((loadCards.loadCardsWithBalance() as Result.Success<CardsDTO>).data.cards ?: emptyList())
    }

    /** The screen opened on a card of the list, as CardDetailsAction hands it over. */
    private fun openDetails(cardId: Long): CardDetailsScreenVM {
        val app = RuntimeEnvironment.getApplication()
        val cardLnr = CardLnr(AppStt())
        val walletLnr = WalletLnr()
        val cdCvm = CdCvmStatusProvider(app, ConsentMng(app))
        // The same cardLnr and walletLnr objects go into HCEAPI and into the view model below.
        val hce = HCEAPI(app, CustomHttpClient(OkHttpClient()), cdCvm, TransactionLnr(app, cdCvm), cardLnr, walletLnr, "ziraat.nfc")
        // first throws NoSuchElementException if the bank no longer lists the card.
        val card = bankCards().first { it.cardId == cardId }
        val vm = CardDetailsScreenVM(
            loadCards, appCache,
            BlockCardUseCaseImp(appCache, mainRepository),
            UnblockCardUseCaseImp(appCache, mainRepository),
            DeleteCardUseCaseImp(appCache, mainRepository),
            hce, walletLnr, cardLnr,
            MaskedPanUseCaseImpl(appCache, cardRepository),
            CardCvvUseCaseImp(appCache, cardRepository),
            SavedStateHandle(mapOf("cardDTO" to card))
        )
        // Waits until the view model exposes a selected card, so each test starts from a ready
        // screen.
        session.idleUntil { vm.selectedCardLiveData.value != null }
        return vm
    }

    private fun <T> settled(value: () -> Result<T>?): Result<T>? {
        // value is read anew on each check and once more for the result, so the caller gets the
        // latest value and can print it in its assertion message.
        session.idleUntil { value() != null && value() !is Result.Loading }
        return value()
    }

    @Test
    fun cvvOfTheCardIsShown() {
        val vm = openDetails(103)
        vm.cardCvv()
        val cvv = settled { vm.cvvEvent.value }
        assertTrue(cvv.toString(), cvv is Result.Success)
        assertEquals("CVV: 417", (cvv as Result.Success<MessageDTO>).data.message)
    }

    @Test
    fun blockButtonBlocksThenUnblocksTheCardAtTheBank() {
        val vm = openDetails(101)
        vm.blockUnBlock()
        val blocked = settled { vm.blockEvent.value }
        assertTrue(blocked.toString(), blocked is Result.Success)
        // blockProgress back at false means the view model cleared its progress flag once the
        // answer came.
        assertEquals(false, vm.blockProgress.value)
        assertEquals("BLOCKED", bankCards().first { it.cardId == 101L }.status)

        // The screen refreshes the card after the bank's answer; the next tap unblocks it.
        vm.renderView()
        // The second tap's outcome is read from unblockEvent, so the test first waits for the view
        // model's card to show BLOCKED.
        session.idleUntil { vm.cardLiveData.value?.status == "BLOCKED" }
        vm.blockUnBlock()
        val unblocked = settled { vm.unblockEvent.value }
        assertTrue(unblocked.toString(), unblocked is Result.Success)
        assertEquals("ACTIVE", bankCards().first { it.cardId == 101L }.status)
    }

    @Test
    fun deletingAsksForTheSmsCodeBeforeTheBankDropsTheCard() {
        val vm = openDetails(102)
        vm.deleteCard()
        val asked = settled { vm.deleteEvent.value }
        assertTrue(asked.toString(), asked is Result.Success)
        // The answer carries status 202 while the bank still lists the card, because removal waits
        // for the code.
        assertEquals(202, (asked as Result.Success<MessageDTO>).statusCode)
        assertTrue(bankCards().any { it.cardId == 102L })

        // The SMS dialog confirms with the card's id and the code the customer received.
        val confirmed = runBlocking {
            DeleteConfirmUseCaseImpl(appCache, mainRepository).invoke(
                DeleteCardConfirmRequest(vm.cardDto?.cardId.toString(), session.server.lastSmsCode())
            )
        }
        assertTrue(confirmed.toString(), confirmed is Result.Success)
        assertFalse(bankCards().any { it.cardId == 102L })
    }
}
