/*
 * Runs a full card-to-card transfer over one logged-in session. The operation use case is built
 * over the same store, Retrofit and database that the card use case uses. The test reads both
 * balances, prepares a p2p transfer of 1_000_000 between the server's two card ids, sends it and
 * expects status 202. A wrong SMS code must fail and leave both balances untouched. The server's
 * last code then confirms the transfer, and the balances must move by exactly that amount.
 */
package uz.ziraat.mobile.usecase.operation

import android.app.Application
import app.network.api.TransferApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.ziraat.core.base.NetworkException
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.repository.OperationRepository
import uz.ziraat.mobile.ui.misc.StandInSession
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.transfer.model.OperationConfirmRequest
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest
import uz.ziraat.mobile.ui.transfer.model.OperationTransferRequest

/**
 * Job 34/40 end to end against the bank stand-in on loopback: log in (captcha key, encrypted
 * credentials, SMS code), then a card-to-card transfer through the app's operation use case; the
 * next card list shows the money moved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardTransferTest {

    private val session = StandInSession()
    /**
     * A getter, so each use reads the server that the session currently holds.
     */
    private val server get() = session.server

    @After
    fun tearDown() = session.close()

    @Test
    fun cardToCardTransferMovesBalancesAfterSmsConfirmation() = runBlocking {
        session.logIn()
        val cards = session.cards()
        val operations = OperationUseCaseImpl(
            session.appCache,
            OperationRepository(session.retrofit.create(TransferApi::class.java), session.database)
        )

        // Only the first two card ids are destructured; the transfer goes from the first to the
        // second.
        val (from, to) = server.cardIds()
        val before = balances(cards.loadCardsWithBalance())
        val prepared = operations.operationPrepare(
            "p2p",
            OperationPrepareRequest(null, from, null, null, to, null, null, null, null, 1_000_000L)
        )
        // The token from prepare is reused by both transfer and confirm; `!!` fails the test if
        // prepare returned none.
        val token = (prepared as Result.Success).data.token!!
        val sent = operations.operationTransfer(OperationTransferRequest(token))
        assertEquals(202, (sent as Result.Success).statusCode)

        val wrongCode = operations.operationConfirm(OperationConfirmRequest(token, "wrong"))
        assertTrue((wrongCode as Result.Error).error is NetworkException)
        // The refused code must not have moved money: the whole id-to-balance map equals the one
        // read before.
        assertEquals(before, balances(cards.loadCardsWithBalance()))

        val done = operations.operationConfirm(OperationConfirmRequest(token, server.lastSmsCode()))
        assertTrue(done.toString(), done is Result.Success)
        val after = balances(cards.loadCardsWithBalance())
        // Zero tolerance requires an exact difference; for example, 5_000_000.0 before must read
        // 4_000_000.0 after on the source card and gain the same on the target.
        assertEquals(before.getValue(from) - 1_000_000.0, after.getValue(from), 0.0)
        assertEquals(before.getValue(to) + 1_000_000.0, after.getValue(to), 0.0)
    }

    /**
     * Maps each card id to its balance; `!!` fails on a missing id or balance, and with Kotlin's
     * associate, a repeated id keeps its last balance.
     */
    private fun balances(result: Result<CardsDTO>): Map<Long, Double> =
        (result as Result.Success).data.cards.associate { it.cardId!! to it.balance!! }
}
