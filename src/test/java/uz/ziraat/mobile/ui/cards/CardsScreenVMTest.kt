package uz.ziraat.mobile.ui.cards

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
import app.network.api.AuthApi
import app.network.api.BankApi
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
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.confirm.model.ConfirmRequest
import uz.ziraat.mobile.ui.login.model.Captcha
import uz.ziraat.mobile.ui.login.model.LoginRequest
import uz.ziraat.mobile.usecase.card.AddCardUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.confirm.ConfirmLoginUseCaseImpl

/**
 * Job 22: the cards screen's view model loads the customer's cards with their balances from the
 * bank stand-in and filters them by the chosen card type.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardsScreenVMTest {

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
    }

    @After
    fun tearDown() {
        server.stop()
        database.close()
    }

    private fun logIn() = runBlocking {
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

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun cardsOfTheCustomerAreListedAndFilteredByType() {
        logIn()
        val repository = MainRepository(retrofit.create(BankApi::class.java), database)
        val vm = CardsScreenVM(
            AddCardUseCaseImpl(appCache, repository),
            LoadCardsWithBalanceUseCaseImpl(
                LoadCardsUseCaseImpl(appCache, repository),
                LoadCardsBalanceUseCaseImpl(appCache, repository)
            ),
            SavedStateHandle()
        )
        vm.selectedCards.observeForever { }
        vm.loadAllCards()
        idleUntil { vm.cardsState.value != null && vm.cardsState.value !is Result.Loading }
        assertTrue(vm.cardsState.value.toString(), vm.cardsState.value is Result.Success)
        assertEquals(3, vm.selectedCards.value?.size)

        vm.selectedType.value = CardPageAdapter.CardTypes.HUMO
        assertEquals(listOf(102L), vm.selectedCards.value?.map { it.cardId })
    }
}
