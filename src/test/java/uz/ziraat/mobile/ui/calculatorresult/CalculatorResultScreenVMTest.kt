/*
 * Tests CalculatorResultScreenVM against a local BankServer and an in-memory Room database. setUp
 * starts the server, stores its URL in the shared session settings, and builds the repository from
 * a Retrofit BankApi over OkHttp. schedule passes the request to the view model under the "data"
 * key and polls until the result settles. One test checks the rows of a successful schedule; the
 * other checks the server's refusal message. tearDown stops the server and closes the database
 * after every test.
 */
package uz.ziraat.mobile.ui.calculatorresult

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
import uz.ziraat.core.base.Result
import uz.ziraat.core.di.ApiServiceModule
import uz.ziraat.mobile.db.MainDatabase
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorItem
import uz.ziraat.mobile.ui.main.page.calculator.model.LoanCalculatorRequestDTO
import uz.ziraat.mobile.usecase.main.calculator.LoanCalculatorUseCaseImpl

/**
 * Job 19: the loan calculator's result screen asks the bank for the schedule of the loan the
 * calculator handed on and shows it; a loan whose grace period is as long as the loan is refused
 * with the server's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalculatorResultScreenVMTest {

    private val server = BankServer()
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MainDatabase::class.java)
        .allowMainThreadQueries().build()
    private lateinit var repository: MainRepository
    private lateinit var appCache: SharedSessionSettings

    @Before
    fun setUp() {
        // Port 0 asks for any free port, so the base URL is only known after start and is stored
        // on the next lines.
        server.start(0)
        val context = RuntimeEnvironment.getApplication()
        // A fixed ANDROID_ID keeps the device identity the same on every run.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        appCache = SharedSessionSettings(context.getSharedPreferences("app_cache", Context.MODE_PRIVATE))
        appCache.setBaseUrl(server.baseUrl())
        // With retries off, a failed connection shows up as an error instead of being tried again
        // silently.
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

    /**
     * Returns null if the view model never posts a value, or Loading if the 10-second deadline
     * passes first.
     */
    private fun schedule(request: LoanCalculatorRequestDTO): Result<List<LoanCalculatorItem>>? {
        val vm = CalculatorResultScreenVM(
            LoanCalculatorUseCaseImpl(appCache, repository),
            SavedStateHandle(mapOf("data" to request))
        )
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline &&
            (vm.result.value == null || vm.result.value is Result.Loading)) {
            // Idling the main looper runs the work posted to the main thread; the sleep lets the
            // network threads make progress between passes.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm.result.value
    }

    @Test
    fun scheduleOfTheLoanIsShown() {
        val result = schedule(LoanCalculatorRequestDTO(12_000_000, 12, 2, 24, 0))
        assertTrue(result.toString(), result is Result.Success)
        val rows = (result as Result.Success).data
        assertEquals(12, rows.size)
        // No principal during the grace months, the whole amount repaid by the end.
        assertEquals(0.0, rows[0].principalAmount!!, 0.001)
        // The tolerance of 1.0 allows for rounding across the twelve rows.
        assertEquals(12_000_000.0, rows.sumOf { it.principalAmount!! }, 1.0)
        assertEquals(0.0, rows.last().saldo!!, 0.001)
    }

    @Test
    fun graceAsLongAsTheLoanIsRefused() {
        // The second and third arguments are both 6, matching the test's name for a grace period
        // as long as the loan.
        val result = schedule(LoanCalculatorRequestDTO(5_000_000, 6, 6, 20, 0))
        assertTrue(result.toString(), result is Result.Error)
        assertEquals("Wrong amount, period or grace period", (result as Result.Error).error.message)
    }
}
