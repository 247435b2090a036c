package uz.ziraat.mobile.ui.dialogs.sms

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
import app.network.api.PaymentApi
import app.network.api.TransferApi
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
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.wrap
import uz.ziraat.core.broadcast.SmsLiveData
import uz.ziraat.core.di.ApiServiceModule
import uz.ziraat.mobile.db.MainDatabase
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.repository.OperationRepository
import uz.ziraat.mobile.repository.PaymentRepository
import uz.ziraat.mobile.ui.cards.model.CardIdRequest
import uz.ziraat.mobile.ui.confirm.model.ConfirmRequest
import uz.ziraat.mobile.ui.login.model.Captcha
import uz.ziraat.mobile.ui.login.model.LoginRequest
import uz.ziraat.mobile.usecase.card.DeleteCardUseCaseImp
import uz.ziraat.mobile.usecase.card.DeleteConfirmUseCaseImpl
import uz.ziraat.mobile.usecase.confirm.ConfirmLoginUseCaseImpl
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl
import uz.ziraat.mobile.usecase.payment.confirm.PaymentConfirmUseCaseImpl

/**
 * Job 26, step 2: the SMS dialog's view model sends the code for a card deletion the bank asked
 * to confirm; the confirmed deletion gives the bank's answer (the dialog passes it on and closes),
 * a wrong code gives the bank's error and leaves the dialog open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsConfirmDialogVMTest {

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

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Asks the bank to delete card 103 (it answers 202 and sends a code) and opens the dialog's VM on it. */
    private fun dialogForDeletion(): Pair<NavigationDialogVM, SmsConfirmArg.DeleteCard> {
        val repository = MainRepository(retrofit.create(BankApi::class.java), database)
        val asked = runBlocking { DeleteCardUseCaseImp(appCache, repository).invoke(CardIdRequest(103L)) }
        assertEquals(202, (asked as Result.Success).statusCode)
        val arg = SmsConfirmArg.DeleteCard("103", asked.data.message)
        val vm = NavigationDialogVM(
            SmsLiveData(RuntimeEnvironment.getApplication()),
            PaymentConfirmUseCaseImpl(appCache, PaymentRepository(retrofit.create(PaymentApi::class.java), database)),
            DeleteConfirmUseCaseImpl(appCache, repository),
            OperationUseCaseImpl(appCache, OperationRepository(retrofit.create(TransferApi::class.java), database)),
            SavedStateHandle(mapOf("dialogs.sms.arg" to arg))
        )
        listOf(vm.dismissEvent, vm.deleteResult, vm.smsArg).forEach { it.observeForever { } }
        return vm to arg
    }

    @Test
    fun theCodeFromTheBankDeletesTheCard() {
        val (vm, _) = dialogForDeletion()
        vm.confirm(server.lastSmsCode())
        idleUntil { vm.deleteResult.value != null && vm.deleteResult.value != Result.Loading }
        val result = vm.deleteResult.value
        assertTrue(result.toString(), result is Result.Success)
        assertEquals("Card deleted", (result as Result.Success).data.message)
    }

    @Test
    fun aWrongCodeLeavesTheDialogOpenWithTheBanksMessage() {
        val (vm, _) = dialogForDeletion()
        vm.confirm("000000")
        idleUntil { vm.deleteResult.value != null && vm.deleteResult.value != Result.Loading }
        assertTrue(vm.deleteResult.value.toString(), vm.deleteResult.value is Result.Error)
        assertNull(vm.dismissEvent.value)
    }
}
