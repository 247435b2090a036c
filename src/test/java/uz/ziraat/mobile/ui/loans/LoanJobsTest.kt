/*
 * Each test builds a loan or bank-product view model, or the loan selection holder, over the app's
 * real use cases, all sharing the session's cache and repository. It then pumps the main looper
 * until the model's LiveData holds a result, and asserts on that result. The session logs in
 * before each test and closes after it. Screens that need a loan get it from loan(), passed
 * through SavedStateHandle under "loanDTO".
 */
package uz.ziraat.mobile.ui.loans

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.loan.selection.LoanSelectHolder
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import uz.ziraat.mobile.ui.misc.StandInSession
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.ui.bank_products.deposit.BankProductDepositScreenVM
import uz.ziraat.mobile.ui.bank_products.loan.BankProductLoanScreenVM
import uz.ziraat.mobile.ui.loans.details.LoanDetailsScreenVM
import uz.ziraat.mobile.ui.loans.loan_schedule.LoanScheduleScreenVM
import uz.ziraat.mobile.ui.loans.loan_statement.LoanStatementScreenVM
import uz.ziraat.mobile.ui.loans.model.LoanDTO
import uz.ziraat.mobile.usecase.bank_products.deposits.GetDepositListUseCaseImpl
import uz.ziraat.mobile.usecase.bank_products.loans.GetLoanListUseCaseImpl
import uz.ziraat.mobile.usecase.loan.LoadLoansUseCaseImpl
import uz.ziraat.mobile.usecase.loan.LoanGraphUseCaseImpl
import uz.ziraat.mobile.usecase.loan.LoanStatementUseCaseImpl

/**
 * Jobs 65-69 and the bank products of job 94: the loan and product view models, driven with the
 * app's own use cases against the bank stand-in, after logging in through it. The stand-in's
 * customer has one loan, 701.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoanJobsTest {

    private val session = StandInSession()
    /**
     * Getters, so each access goes back to the session rather than keeping a value taken when the
     * test object was built.
     */
    private val appCache get() = session.appCache
    private val repository get() = session.main

    @Before
    fun setUp() = session.logIn()

    @After
    fun tearDown() = session.close()

    /**
     * Polls for up to 10 s of wall-clock time and returns quietly on timeout, so the assertion
     * that follows reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !done()) {
            // The loans screen waits 100 ms before it loads; the looper's clock moves on with each round.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Lets wall-clock time pass between looper rounds for any work that runs off the main
            // looper.
            Thread.sleep(20)
        }
    }

    /**
     * Throws if loading fails, because of the cast to Success, or if the customer does not have
     * exactly one loan, because of single().
     */
    private fun loan(): LoanDTO = runBlocking {
        (LoadLoansUseCaseImpl(appCache, repository).loadLoans() as Result.Success).data.loans.single()
    }

    @Test
    fun myLoansAreListed() {
        val vm = LoansScreenVM(LoadLoansUseCaseImpl(appCache, repository), SavedStateHandle())
        // Stops on either outcome, so an error ends the wait early; the assertion then sees null
        // and fails.
        idleUntil { vm.loans.value != null || vm.emptyError.value != null }
        assertEquals(listOf(701), vm.loans.value?.map { it.id })
    }

    @Test
    fun loanDetailsListTheLoansRates() {
        val vm = LoanDetailsScreenVM(SavedStateHandle(mapOf("loanDTO" to loan())))
        idleUntil { vm.rateItemsLive.value != null }
        assertEquals(listOf("Main rate" to "24 %"), vm.rateItemsLive.value?.map { it.key to it.value })
    }

    @Test
    fun repaymentScheduleIsLoaded() {
        // This test and the next one use the loan's own DTO, so they depend on the load in loan()
        // succeeding first.
        val vm = LoanScheduleScreenVM(LoanGraphUseCaseImpl(appCache, repository), SavedStateHandle(mapOf("loanDTO" to loan())))
        idleUntil { vm.graphLiveData.value != null || vm.errorLiveData.value != null }
        assertTrue(vm.graphLiveData.value?.graph.orEmpty().isNotEmpty())
    }

    @Test
    fun loanStatementOfTheLastYearIsLoaded() {
        val vm = LoanStatementScreenVM(LoanStatementUseCaseImpl(appCache, repository), SavedStateHandle(mapOf("loanDTO" to loan())))
        // Loading is a non-null state in between, so it is skipped; only a finished outcome ends
        // the wait.
        idleUntil { vm.statementState.value.let { it != null && it != Result.Loading } }
        // The state's toString is the assertion message, so a failure shows what came back instead
        // of Success.
        assertTrue(vm.statementState.value.toString(), vm.statementState.value is Result.Success)
    }

    @Test
    fun payingByInstalmentsOffersTheCustomersLoans() {
        val holder = LoanSelectHolder(LoadLoansUseCaseImpl(appCache, repository))
        idleUntil { holder.loans.value != null }
        assertEquals(listOf(701), (holder.loans.value as Result.Success).data.loans.map { it.id })
    }

    @Test
    fun bankProductsListDepositAndLoanProducts() {
        val deposits = BankProductDepositScreenVM(GetDepositListUseCaseImpl(appCache, repository), SavedStateHandle())
        val loans = BankProductLoanScreenVM(GetLoanListUseCaseImpl(appCache, repository), SavedStateHandle())
        // Both lists must arrive before either is checked; on timeout, orEmpty turns a null into
        // an empty list and the assertion fails.
        idleUntil { deposits.deposits.value != null && loans.loans.value != null }
        assertTrue(deposits.deposits.value.orEmpty().isNotEmpty())
        assertTrue(loans.loans.value.orEmpty().isNotEmpty())
    }
}
