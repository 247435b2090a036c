package uz.ziraat.mobile.ui.accounts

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
import org.junit.Assert.assertNull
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
import uz.ziraat.mobile.ui.transfer.model.CardOwnerDTO
import uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPageVM
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl
import uz.ziraat.mobile.usecase.card.CardOwnerUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithAccountsUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.confirm.ConfirmLoginUseCaseImpl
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
        val mainRepository = MainRepository(retrofit.create(BankApi::class.java), database)
        val cards = LoadCardsWithBalanceUseCaseImpl(
            LoadCardsUseCaseImpl(appCache, mainRepository),
            LoadCardsBalanceUseCaseImpl(appCache, mainRepository)
        )
        return ToAccountPageVM(
            SavedStateHandle(),
            accounts(),
            CardOwnerUseCaseImpl(appCache, mainRepository),
            LoadCardsWithAccountsUseCaseImp(cards, accounts()),
            cards,
            OperationUseCaseImpl(appCache, OperationRepository(retrofit.create(TransferApi::class.java), database))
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
