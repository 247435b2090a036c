package uz.ziraat.mobile.ui.main.page.asset.page.asset

import android.app.Application
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.account.details.SharedSessionSettings
import app.context.ContextHolder
import app.network.BaseUrlInterceptor
import app.network.HeadersInterceptor
import app.network.api.AccountApi
import app.network.api.AuthApi
import app.network.api.BankApi
import app.resource.AndroidResourceLookup
import asset.AssetItem
import bankserver.BankServer
import crypto.encrypt
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.wrap
import uz.ziraat.core.di.ApiServiceModule
import uz.ziraat.mobile.R
import uz.ziraat.mobile.db.MainDatabase
import uz.ziraat.mobile.repository.AccountRepository
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.confirm.model.ConfirmRequest
import uz.ziraat.mobile.ui.login.model.Captcha
import uz.ziraat.mobile.ui.login.model.LoginRequest
import uz.ziraat.mobile.usecase.account.LoadAccountsBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsUseCaseImpl
import uz.ziraat.mobile.usecase.confirm.ConfirmLoginUseCaseImpl
import uz.ziraat.mobile.usecase.deposit.LoadDepositsBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.main.central.AssetItemsProviderImpl

/**
 * Job 15: the assets page groups the customer's accounts, cards and deposits from the bank
 * stand-in with totals for the chart, and picking another display currency converts them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssetPageVMTest {

    private val server = BankServer()
    private lateinit var appCache: SharedSessionSettings
    private lateinit var retrofit: Retrofit
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MainDatabase::class.java)
        .allowMainThreadQueries().build()

    @Before
    fun setUp() {
        server.start(0)
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        appCache = SharedSessionSettings(context.getSharedPreferences("app_cache", Context.MODE_PRIVATE))
        appCache.setBaseUrl(server.baseUrl())
        appCache.setAmount(CurrencyAmount.UZS)
        val client = OkHttpClient().newBuilder()
            .retryOnConnectionFailure(false)
            .addInterceptor(HeadersInterceptor(appCache, ContextHolder(context)))
            .addInterceptor(BaseUrlInterceptor(appCache))
            .build()
        retrofit = ApiServiceModule.provideRetrofit(client, appCache)
        runBlocking {
            val login = LoginRepository(retrofit.create(AuthApi::class.java))
            val captcha = (suspend { login.loadCaptcha() }.wrap() as Result.Success<Captcha>).data
            val user = server.username().encrypt(captcha.pubKey)
            val password = server.password().encrypt(captcha.pubKey)
            assertTrue(suspend { login.login(LoginRequest(password, captcha.token, user)) }.wrap() is Result.Success)
            val confirmed = ConfirmLoginUseCaseImpl(appCache, login)(
                ConfirmRequest(server.lastSmsCode(), password, captcha.token, user)
            )
            appCache.setToken((confirmed as Result.Success).data.token)
        }
    }

    @After
    fun tearDown() {
        server.stop()
        database.close()
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun loaded(vm: AssetPageVM): List<AssetItem>? {
        idleUntil { vm.assetItemsProvider.items.value?.all { it is Result.Success } == true }
        return vm.assetItemsProvider.items.value?.map { (it as Result.Success<AssetItem>).data }
    }

    @Test
    fun accountsCardsAndDepositsAreGroupedAndConvertedToTheChosenCurrency() {
        val main = MainRepository(retrofit.create(BankApi::class.java), database)
        val provider = AssetItemsProviderImpl(
            AndroidResourceLookup(RuntimeEnvironment.getApplication()), appCache,
            LoadCardsBalanceUseCaseImpl(appCache, main),
            LoadDepositsBalanceUseCaseImpl(appCache, main),
            LoadAccountsBalanceUseCaseImpl(appCache, AccountRepository(retrofit.create(AccountApi::class.java), database)),
            LoadCardsUseCaseImpl(appCache, main)
        )
        val vm = AssetPageVM(appCache, provider, SavedStateHandle())

        val groups = loaded(vm)
        assertEquals(listOf(R.string.nav_ttl__my_accounts, R.string.lbl_cards, R.string.lbl_deposit), groups?.map { it.titleRes.name })
        assertEquals(listOf(3, 3, 2), groups?.map { it.childItems.size })
        assertTrue(groups!!.flatMap { it.childItems }.all { it.convertItem?.currencyName == "UZS" })
        val totalInSums = vm.assetItemsProvider.chartItems.value!!.sumOf { it.value }

        vm.updateBalance(CurrencyAmount.USD)
        idleUntil {
            vm.assetItemsProvider.items.value?.all { item ->
                (item as? Result.Success<AssetItem>)?.data?.childItems?.all { it.convertItem?.currencyName == "USD" } == true
            } == true
        }
        assertEquals(CurrencyAmount.USD, appCache.amount)
        val totalInDollars = vm.assetItemsProvider.chartItems.value!!.sumOf { it.value }
        assertTrue("$totalInSums sums, $totalInDollars dollars", totalInDollars > 0 && totalInDollars < totalInSums)
    }
}
