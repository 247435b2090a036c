package uz.ziraat.mobile.ui.cards.card_history

import android.app.Application
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.account.details.SharedSessionSettings
import app.context.ContextHolder
import app.network.BaseUrlInterceptor
import app.network.HeadersInterceptor
import app.network.api.AuthApi
import app.network.api.BankApi
import app.network.api.CardApi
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
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.wrap
import uz.ziraat.core.di.ApiServiceModule
import uz.ziraat.mobile.db.MainDatabase
import uz.ziraat.mobile.repository.CardRepository
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.accounts.model.HistoryDownloadDTO
import uz.ziraat.mobile.ui.cards.card_history.model.TransactionHistoryStatus
import uz.ziraat.mobile.ui.cards.model.CardHistoryRequest
import uz.ziraat.mobile.ui.confirm.model.ConfirmRequest
import uz.ziraat.mobile.ui.login.model.Captcha
import uz.ziraat.mobile.ui.login.model.LoginRequest
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.usecase.card.CardHistoryUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardHistoryDownloadUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardHistorySendUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardsUseCaseImpl
import uz.ziraat.mobile.usecase.confirm.ConfirmLoginUseCaseImpl
import uz.ziraat.mobile.usecase.file.SavePublicFileUseCaseImpl

/**
 * Job 27: a card's history from the bank stand-in, filtered into incoming and outgoing, and the
 * statement of the period the screen set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionHistoryScreenVMTest {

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

    /** The screen opened from the details of the salary card (101). */
    private fun openHistory(): TransactionHistoryScreenVM {
        val mainRepository = MainRepository(retrofit.create(BankApi::class.java), database)
        val cardRepository = CardRepository(retrofit.create(CardApi::class.java), database)
        val cards = runBlocking { LoadCardsUseCaseImpl(appCache, mainRepository).invoke() }
        val card = (cards as Result.Success<CardsDTO>).data.cards!!.first { it.cardId == 101L }
        return TransactionHistoryScreenVM(
            appCache,
            SavePublicFileUseCaseImpl(RuntimeEnvironment.getApplication(), appCache),
            CardHistoryUseCaseImp(appCache, mainRepository),
            LoadCardHistoryDownloadUseCaseImp(appCache, cardRepository),
            LoadCardHistorySendUseCaseImp(appCache, cardRepository),
            SavedStateHandle(mapOf("cardDTO" to card))
        )
    }

    @Test
    fun historyIsListedAndSplitIntoIncomingAndOutgoing() {
        val vm = openHistory()
        vm.historyStatus = TransactionHistoryStatus.ALL
        vm.listCardHistory(CardHistoryRequest(vm.cardDTO.cardId, "2026-12-01", "2026-12-14", 0, 10))
        idleUntil { vm.historyItemsLiveData.value != null }
        assertEquals(listOf("CITY PHARMACY", "GREEN MARKET"), vm.historyItemsLiveData.value?.map { it.merchantName })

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
        vm.downloadCardStatement()
        idleUntil { vm.downloadEvent.value != null && vm.downloadEvent.value !is Result.Loading }
        val result = vm.downloadEvent.value
        assertTrue(result.toString(), result is Result.Success)
        val text = String(Base64.decode((result as Result.Success<HistoryDownloadDTO>).data.base64, Base64.DEFAULT))
        assertTrue(text, text.contains("Period: 2026-12-03 - 2026-12-14"))
        assertTrue(text, text.contains("CITY PHARMACY") && !text.contains("GREEN MARKET"))
    }
}
