package uz.ziraat.mobile.ui.conversion

import android.app.Application
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import app.account.details.SharedSessionSettings
import app.context.ContextHolder
import app.network.BaseUrlInterceptor
import app.network.HeadersInterceptor
import app.network.api.AccountApi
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
import uz.ziraat.core.CurrencyAmount
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.wrap
import uz.ziraat.core.di.ApiServiceModule
import uz.ziraat.mobile.db.MainDatabase
import uz.ziraat.mobile.repository.AccountRepository
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.ui.confirm.model.ConfirmRequest
import uz.ziraat.mobile.ui.login.model.Captcha
import uz.ziraat.mobile.ui.login.model.LoginRequest
import uz.ziraat.core.models.CardData
import uz.ziraat.mobile.ui.conversion.model.OperationPrepareExchangeDTO
import uz.ziraat.mobile.ui.conversion.personal.ConversionScreenVM
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest
import uz.ziraat.mobile.usecase.main.currency.CurrencyFinderUseCaseImpl
import uz.ziraat.mobile.usecase.main.exchange.ExchangeUseCaseImpl
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithAccountsUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.confirm.ConfirmLoginUseCaseImpl
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl
import uz.ziraat.mobile.repository.OperationRepository
import app.network.api.TransferApi

/**
 * Job 41 through the conversion view model, its use cases and the API client against the bank
 * stand-in on loopback, after a login: it offers a UZS card and a foreign-currency account, and an
 * exchange between them is prepared at the bank's rate; a conversion between two sides in the same
 * currency is refused with the server's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversionScreenVMTest {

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
        logIn()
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

    private fun accounts() = LoadAccountsUseCaseImpl(appCache, AccountRepository(retrofit.create(AccountApi::class.java), database))

    /** Runs the main looper until [done] holds (the loads run on the network thread). */
    private fun <T> await(data: LiveData<T>, done: (T?) -> Boolean): T? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !done(data.value)) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return data.value
    }

    private fun conversionVM(): ConversionScreenVM {
        val mainRepository = MainRepository(retrofit.create(BankApi::class.java), database)
        val cards = LoadCardsWithBalanceUseCaseImpl(
            LoadCardsUseCaseImpl(appCache, mainRepository),
            LoadCardsBalanceUseCaseImpl(appCache, mainRepository)
        )
        return ConversionScreenVM(
            cards,
            accounts(),
            OperationUseCaseImpl(appCache, OperationRepository(retrofit.create(TransferApi::class.java), database)),
            ExchangeUseCaseImpl(appCache, mainRepository),
            CurrencyFinderUseCaseImpl(appCache, mainRepository),
            LoadCardsWithAccountsUseCaseImp(cards, accounts()),
            SavedStateHandle()
        )
    }

    private fun request(sender: CardData, receiver: CardData, amount: Long) = OperationPrepareRequest(
        sender.cardAlias, sender.creationTime, sender.cardNumber,
        receiver.cardAlias, receiver.creationTime, receiver.cardNumber,
        null, null, null, amount
    )

    @Test
    fun cardToForeignAccountExchangeIsPrepared() {
        val vm = conversionVM()
        val card = await(vm.senderCard) { it != null }!!
        val account = await(vm.receiverCard) { it != null }!!
        assertEquals(CurrencyAmount.UZS, card.currencyAmount)
        assertTrue(account.currencyAmount != CurrencyAmount.UZS)

        vm.exchange(request(card, account, 1_000_000L), "pca")
        val prepared = await(vm.exchangeEvent) { it != null && it !is Result.Loading }
        val dto = (prepared as Result.Success<*>).data as OperationPrepareExchangeDTO
        assertEquals(1_000_000L, dto.debit)
        assertTrue(dto.token!!.isNotEmpty())
        assertTrue(dto.credit!! > 0L)
    }

    @Test
    fun sameCurrencyExchangeIsRefused() {
        val vm = conversionVM()
        val card = await(vm.senderCard) { it != null }!!
        val uzsAccount = (runBlocking { accounts().loadAccounts() } as Result.Success).data.accounts
            .first { it.currency == CurrencyAmount.UZS.id }
        vm.exchange(request(card, uzsAccount, 1_000_000L), "pca")
        val refused = await(vm.exchangeEvent) { it != null && it !is Result.Loading }
        assertEquals("Both sides have the same currency", (refused as Result.Error).error.message)
    }
}
