/*
 * Logs in before each test and builds one deposit view model per test, with the app's real use
 * cases and a deposit repository on the session's Retrofit. Each test triggers the view model,
 * then pumps the main looper until a success or error value appears. It then checks the outcome
 * against the bank's deposit list, or against a deposit balance read straight from the server.
 * Deposit 501 and card 101 are the accounts that opening, top-up, withdrawal and closing act on.
 */
package uz.ziraat.mobile.ui.deposits

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.navigation.NavigationAction
import app.network.api.DepositApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import uz.ziraat.mobile.ui.misc.StandInSession
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.repository.BriveLixRepository
import uz.ziraat.mobile.ui.deposits.model.DepositDTO
import uz.ziraat.mobile.ui.deposits.offline_deposit.DepositsScreenVM
import uz.ziraat.mobile.ui.deposits.offline_deposit.statement.DepositStatementScreenVM
import uz.ziraat.mobile.ui.deposits.online_deposits.close_deposit.CloseBriveLixScreenVM
import uz.ziraat.mobile.ui.deposits.online_deposits.confirmation.BriveLixConfirmationScreenVM
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCreateDTO
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.confirm.RefillConfirmScreenVM
import uz.ziraat.mobile.ui.deposits.online_deposits.refill.model.RefillModel
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.confirm.WithdrawConfirmScreenVM
import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.model.WithdrawModel
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO
import uz.ziraat.mobile.usecase.deposit.DepositStatementRevolutionUseCaseImpl
import uz.ziraat.mobile.usecase.deposit.DepositStatementUseCaseImpl
import uz.ziraat.mobile.usecase.deposit.LoadDepositsBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.online_deposit.DepositCloseUseCaseImp
import uz.ziraat.mobile.usecase.online_deposit.DepositCreateUseCaseImp
import uz.ziraat.mobile.usecase.online_deposit.DepositRefillUseCaseImp
import uz.ziraat.mobile.usecase.online_deposit.DepositWithdrawalUseCaseImp
import withdrawconfirm.ToRefillResultDirections

/**
 * Jobs 57-64: the deposit view models, driven with the app's own use cases against the bank
 * stand-in, after logging in through it. The stand-in's customer has online deposit 501 (paid out
 * to card 101) and offline deposit 502.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DepositJobsTest {

    private val session = StandInSession()
    private val appCache get() = session.appCache
    private val server get() = session.server
    private val mainRepository get() = session.main
    /**
     * Created on first use, which comes after setUp has logged in.
     */
    private val depositRepository by lazy { BriveLixRepository(session.retrofit.create(DepositApi::class.java)) }

    @Before
    fun setUp() = session.logIn()

    @After
    fun tearDown() = session.close()

    /**
     * This wait gives up silently after 10 seconds instead of failing, so the checks after it are
     * what report a missing result.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Fetches the deposits from the bank on each call; a failed load ends in a ClassCastException.
     */
    private fun deposits(): List<DepositDTO> = runBlocking {
        (LoadDepositsBalanceUseCaseImpl(appCache, mainRepository).getDeposits() as Result.Success).data.deposits
    }

    private fun deposit(id: Int) = deposits().first { it.id == id }

    /** The payout card of deposit 501, as the card picker hands it on. */
    private fun card101() = CardDTO(
        "22618000900000000101", null, "00873", "Tashkent city branch", 101L, "UZCARD card", "0328",
        "ALISHER KARIMOV", "860049******1234", "ACTIVE", "Salary card", "UZCARD", "31203865430021"
    )

    @Test
    fun myDepositsListsOnlyTheOfflineOnes() {
        // No load call is made: the test only waits after construction, for either the offline
        // list or the empty event.
        val vm = DepositsScreenVM(LoadDepositsBalanceUseCaseImpl(appCache, mainRepository), SavedStateHandle())
        idleUntil { vm.offlineDeposits.value != null || vm.emptyEvent.value != null }
        // Of deposits 501 and 502, only the offline 502 may be listed.
        assertEquals(listOf(502), vm.offlineDeposits.value?.map { it.id })
    }

    @Test
    fun depositStatementListsTheDepositsMovements() {
        val vm = DepositStatementScreenVM(
            DepositStatementUseCaseImpl(appCache, mainRepository),
            DepositStatementRevolutionUseCaseImpl(appCache, mainRepository),
            SavedStateHandle(mapOf("depositDTO" to deposit(501)))
        )
        // Same pattern: the statement for deposit 501 arrives without an explicit call.
        idleUntil { vm.statementItems.value != null || vm.emptyState.value != null }
        assertTrue(vm.statementItems.value.orEmpty().isNotEmpty())
    }

    @Test
    fun openingADepositFromACardCreatesItAtTheBank() {
        val vm = BriveLixConfirmationScreenVM(DepositCreateUseCaseImp(appCache, depositRepository), SavedStateHandle())
        val before = deposits().size
        // Card 101 fills both card slots of the request, and the amount is 150_000_000.
        vm.nextScreen(DepositCreateDTO("CARD", 101, "", "", "CARD", 101, "", "", "D12", 150_000_000L))
        idleUntil { vm.success.value != null || vm.errors.value != null }
        assertEquals("Deposit opened", vm.success.value?.message)
        // The bank's list must grow by exactly one deposit.
        assertEquals(before + 1, deposits().size)
    }

    @Test
    fun anAmountBelowTheProductMinimumIsRefusedWithTheBanksMessage() {
        val vm = BriveLixConfirmationScreenVM(DepositCreateUseCaseImp(appCache, depositRepository), SavedStateHandle())
        vm.nextScreen(DepositCreateDTO("CARD", 101, "", "", "CARD", 101, "", "", "D12", 1_000L))
        idleUntil { vm.success.value != null || vm.errors.value != null }
        assertTrue(vm.errors.value?.message.orEmpty().startsWith("Amount must be between"))
        // Still only 501 and 502, so the refused request opened nothing.
        assertEquals(2, deposits().size)
    }

    @Test
    fun topUpFromACardRaisesTheDepositBalance() {
        // Read straight from the server before the refill, so the change can be checked exactly.
        val before = server.depositBalance("501")
        val vm = RefillConfirmScreenVM(
            DepositRefillUseCaseImp(appCache, depositRepository),
            SavedStateHandle(mapOf("refill_model" to RefillModel(card101(), deposit(501), 5_000_000L)))
        )
        vm.confirm()
        // Waits for success or an error message; only the success text is then checked.
        idleUntil { vm.success.value != null || vm.errorMessage.value != null }
        assertEquals("Deposit topped up", vm.success.value?.message)
        // The server's balance for 501 must rise by the 5_000_000 sent.
        assertEquals(before + 5_000_000L, server.depositBalance("501"))
    }

    @Test
    fun withdrawalLowersTheBalanceAndOpensTheResultScreen() {
        // Withdraws 2_000_000 from 501, and the balance must fall by exactly that amount.
        val before = server.depositBalance("501")
        val vm = WithdrawConfirmScreenVM(
            DepositWithdrawalUseCaseImp(appCache, depositRepository),
            SavedStateHandle(mapOf("withdraw_model" to WithdrawModel(deposit(501), 2_000_000L)))
        )
        // An active observer, so that navigate is delivered while the test polls it.
        vm.navigate.observeForever { }
        vm.withdrawConfirm()
        idleUntil { vm.navigate.value != null || vm.errorEvent.value != null }
        // The navigation must be directions to the refill result screen, carrying the bank's
        // message.
        val directions = (vm.navigate.value as NavigationAction.ToDirections).directions as ToRefillResultDirections
        assertEquals("Money withdrawn from the deposit", directions.messageDto.message)
        assertEquals(before - 2_000_000L, server.depositBalance("501"))
    }

    @Test
    fun closingTheDepositShowsTheBanksReplyAndRemovesIt() {
        val vm = CloseBriveLixScreenVM(
            DepositCloseUseCaseImp(appCache, depositRepository),
            SavedStateHandle(mapOf("online_deposit_dto" to deposit(501)))
        )
        vm.closeDeposit()
        idleUntil { vm.errorData.value != null || vm.closeData.value != null }
        // The test reads the bank's reply from errorData and then expects 501 to be gone from the
        // list.
        assertEquals("Deposit closed", vm.errorData.value?.message)
        assertFalse(deposits().any { it.id == 501 })
    }
}
