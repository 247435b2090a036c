/*
 * Checks that the exchange page view model builds per-currency rates from a local BankServer
 * without logging in. Each test starts the server, points SharedSessionSettings at its base URL,
 * and builds OkHttp, Retrofit and MainRepository over an in-memory Room database. The view model
 * gets the exchange and currency-finder use cases, both sharing that repository and cache. The
 * test polls the main looper until the rates arrive, then checks the USD entry.
 */
package uz.ziraat.mobile.ui.main.page.exchange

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
import app.network.api.BankApi
import bankserver.BankServer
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
import uz.ziraat.core.di.ApiServiceModule
import uz.ziraat.mobile.db.MainDatabase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.usecase.main.currency.CurrencyFinderUseCaseImpl
import uz.ziraat.mobile.usecase.main.exchange.ExchangeUseCaseImpl

/**
 * Job 20: the exchange page groups the bank's rates per currency into buy (type 5), sell (4) and
 * central-bank (1) courses, before any login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExchangePageVMTest {

    private val server = BankServer()
    /**
     * Room rejects queries on the main thread by default. The Robolectric test drives everything
     * from that thread, so main-thread queries must be allowed.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MainDatabase::class.java)
        .allowMainThreadQueries().build()
    private lateinit var repository: MainRepository
    private lateinit var appCache: SharedSessionSettings

    @Before
    fun setUp() {
        server.start(0)
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        appCache = SharedSessionSettings(context.getSharedPreferences("app_cache", Context.MODE_PRIVATE))
        // The base URL is read from the running server, so the port need not be fixed. It must be
        // stored before the client is built, because BaseUrlInterceptor and provideRetrofit both
        // take this cache.
        appCache.setBaseUrl(server.baseUrl())
        // With retries off, a failed connection fails at once instead of being attempted again.
        val client = OkHttpClient().newBuilder()
            .retryOnConnectionFailure(false)
            .addInterceptor(HeadersInterceptor(appCache, ContextHolder(context)))
            .addInterceptor(BaseUrlInterceptor(appCache))
            .build()
        repository = MainRepository(ApiServiceModule.provideRetrofit(client, appCache).create(BankApi::class.java), database)
    }

    @After
    fun tearDown() {
        server.stop()
        database.close()
    }

    @Test
    fun ratesAreShownPerCurrencyWithBuySellAndCentralBankCourse() {
        val vm = ExchangePageVM(
            ExchangeUseCaseImpl(appCache, repository),
            CurrencyFinderUseCaseImpl(appCache, repository),
            SavedStateHandle()
        )
        // The loop allows up to 10 seconds. Idling the main looper delivers posted LiveData
        // updates, and the short sleep lets background network work progress. If the deadline
        // passes, the value stays null and the !! below throws.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && vm.exchangeRates.value == null) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // 840 is the ISO 4217 numeric code for USD, and single also requires exactly one USD
        // entry. The amounts are compared as strings: purchase 1270000, central 1275000, selling
        // 1280000.
        val usd = vm.exchangeRates.value!!.single { it.currency == "840" }
        assertEquals("1270000", usd.purchase)
        assertEquals("1280000", usd.selling)
        assertEquals("1275000", usd.exchange)
        assertTrue(usd.flag!!.endsWith("usd.png"))
    }
}
