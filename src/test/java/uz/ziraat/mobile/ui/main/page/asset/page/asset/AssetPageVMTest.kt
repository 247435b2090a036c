/*
 * Checks the assets page view model against a logged-in StandInSession. The test builds
 * AssetItemsProviderImpl from a resource lookup, the shared app cache and four balance or card use
 * cases, and hands that provider to AssetPageVM. It waits until every group has loaded, then
 * checks the group titles, the child counts and that each child is converted to UZS. It then
 * switches to USD through the view model, waits for every child to report USD, and compares the
 * chart totals before and after the switch.
 */
package uz.ziraat.mobile.ui.main.page.asset.page.asset

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.network.api.AccountApi
import app.resource.AndroidResourceLookup
import asset.AssetItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.mobile.R
import uz.ziraat.mobile.repository.AccountRepository
import uz.ziraat.mobile.ui.misc.StandInSession
import uz.ziraat.mobile.usecase.account.LoadAccountsBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsUseCaseImpl
import uz.ziraat.mobile.usecase.deposit.LoadDepositsBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.main.central.AssetItemsProviderImpl

/**
 * Job 15: the assets page groups the customer's accounts, cards and deposits from the bank
 * stand-in with totals for the chart, and picking another display currency converts them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssetPageVMTest {

    private val session = StandInSession()
    /**
     * A getter rather than a copy, so each use reads the session's cache at that moment.
     */
    private val appCache get() = session.appCache

    @Before
    fun setUp() {
        // This is set before the session logs in and before the view model exists, so the first
        // load converts into UZS, which the first assertions expect.
        appCache.setAmount(CurrencyAmount.UZS)
        session.logIn()
    }

    @After
    fun tearDown() = session.close()

    /**
     * Returns each group's data once all items are Result.Success. A null list keeps the wait
     * going because the comparison with true fails. An empty list passes at once and yields an
     * empty result.
     */
    private fun loaded(vm: AssetPageVM): List<AssetItem>? {
        session.idleUntil { vm.assetItemsProvider.items.value?.all { it is Result.Success } == true }
        return vm.assetItemsProvider.items.value?.map { (it as Result.Success<AssetItem>).data }
    }

    @Test
    fun accountsCardsAndDepositsAreGroupedAndConvertedToTheChosenCurrency() {
        val main = session.main
        val provider = AssetItemsProviderImpl(
            AndroidResourceLookup(session.context), appCache,
            LoadCardsBalanceUseCaseImpl(appCache, main),
            LoadDepositsBalanceUseCaseImpl(appCache, main),
            LoadAccountsBalanceUseCaseImpl(appCache, AccountRepository(session.retrofit.create(AccountApi::class.java), session.database)),
            LoadCardsUseCaseImpl(appCache, main)
        )
        val vm = AssetPageVM(appCache, provider, SavedStateHandle())

        val groups = loaded(vm)
        assertEquals(listOf(R.string.nav_ttl__my_accounts, R.string.lbl_cards, R.string.lbl_deposit), groups?.map { it.titleRes.name })
        // The counts follow the group order above: 3 accounts, 3 cards and 2 deposits.
        assertEquals(listOf(3, 3, 2), groups?.map { it.childItems.size })
        assertTrue(groups!!.flatMap { it.childItems }.all { it.convertItem?.currencyName == "UZS" })
        // The chart total is taken in sums here, before the switch, so it can be compared after
        // conversion.
        val totalInSums = vm.assetItemsProvider.chartItems.value!!.sumOf { it.value }

        vm.updateBalance(CurrencyAmount.USD)
        session.idleUntil {
            // A Loading or failed item casts to null under as?, which keeps the wait going until
            // every child of every group reports USD.
            vm.assetItemsProvider.items.value?.all { item ->
                (item as? Result.Success<AssetItem>)?.data?.childItems?.all { it.convertItem?.currencyName == "USD" } == true
            } == true
        }
        // updateBalance also stores the chosen currency in the shared cache, not only in the view
        // model.
        assertEquals(CurrencyAmount.USD, appCache.amount)
        val totalInDollars = vm.assetItemsProvider.chartItems.value!!.sumOf { it.value }
        // The message carries both totals so a failure shows them. The check needs only a positive
        // dollar total below the sum total, not an exact rate.
        assertTrue("$totalInSums sums, $totalInDollars dollars", totalInDollars > 0 && totalInDollars < totalInSums)
    }
}
