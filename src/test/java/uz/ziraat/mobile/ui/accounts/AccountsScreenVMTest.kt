package uz.ziraat.mobile.ui.accounts

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.network.api.AccountApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.repository.AccountRepository
import uz.ziraat.mobile.ui.misc.StandInSession
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO
import uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPageVM
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl
import uz.ziraat.mobile.usecase.card.CardOwnerUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithAccountsUseCaseImp
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl
import uz.ziraat.mobile.repository.OperationRepository
import app.network.api.TransferApi

/**
 * Jobs 28 and 35 through the app's view models, use cases and API client against the bank
 * stand-in on loopback, after a login through the stand-in: the accounts screen pages the
 * customer's accounts by currency; the to-account page looks up the receiving account's owner,
 * and an account number that is not yet 20 digits long is not looked up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountsScreenVMTest {

    private val session = StandInSession()
    private val appCache get() = session.appCache

    @Before
    fun setUp() = session.logIn()

    @After
    fun tearDown() = session.close()

    private fun accounts() = LoadAccountsUseCaseImpl(appCache, AccountRepository(session.retrofit.create(AccountApi::class.java), session.database))

    /** Runs the main looper until [done] holds (the loads run on the network thread). */
    private fun <T> await(data: LiveData<T>, done: (T?) -> Boolean): T? {
        session.idleUntil { done(data.value) }
        return data.value
    }

    @Test
    fun accountsArePagedByCurrency() {
        val vm = AccountsScreenVM(accounts(), SavedStateHandle())
        val pages = await(vm.groupedAccounts) { it != null }!!
        // All accounts first, then one page per currency that has accounts, in the enum's order.
        assertEquals(
            listOf(CurrencyAmount.ALL, CurrencyAmount.UZS, CurrencyAmount.USD, CurrencyAmount.EUR).map { it.resource },
            pages.map { it.res }
        )
        assertEquals(3, pages[0].accounts.size)
        assertEquals(listOf("840"), pages[2].accounts.map { it.currency })
    }

    private fun toAccountVM(): ToAccountPageVM {
        val cards = session.cards()
        return ToAccountPageVM(
            SavedStateHandle(),
            accounts(),
            CardOwnerUseCaseImpl(appCache, session.main),
            LoadCardsWithAccountsUseCaseImp(cards, accounts()),
            cards,
            OperationUseCaseImpl(appCache, OperationRepository(session.retrofit.create(TransferApi::class.java), session.database))
        )
    }

    @Test
    fun receivingAccountOwnerIsLookedUpOnceNumberAndBranchAreComplete() {
        val vm = toAccountVM()
        vm.account.value = "20206840900000001002"
        vm.branch.value = "00873"
        vm.getOwnerName()
        val owner = await(vm.ownerResult) { it != null && it !is Result.Loading }
        assertEquals("ALISHER KARIMOV", ((owner as Result.Success<CardOwnerDTO>).data).ownerName)
    }

    @Test
    fun incompleteAccountNumberIsNotLookedUp() {
        val vm = toAccountVM()
        vm.account.value = "2020684090000000100"
        vm.branch.value = "00873"
        vm.getOwnerName()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(vm.ownerResult.value)
    }
}
