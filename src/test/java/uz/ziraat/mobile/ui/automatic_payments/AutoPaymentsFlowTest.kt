package uz.ziraat.mobile.ui.automatic_payments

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
import app.network.api.AutoPaymentApi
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
import uz.ziraat.mobile.repository.AutoPaymentRepository
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.ui.confirm.model.ConfirmRequest
import uz.ziraat.mobile.ui.login.model.Captcha
import uz.ziraat.mobile.ui.login.model.LoginRequest
import uz.ziraat.mobile.ui.automatic_payments.delete.DeleteAutoPaymentScreenVM
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPayStatus
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentDTO
import uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.model.SingleAutoPaymentData
import uz.ziraat.mobile.ui.automatic_payments.updated_main.AutomaticPaymentUpdatedScreenVM
import uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.SingleAutoPaymentScreenVM
import uz.ziraat.mobile.ui.automatic_payments.single_history_item.SingleHistoryItemScreenVM
import uz.ziraat.mobile.ui.automatic_payments.single_history_item.model.SingleHistoryPaymentData
import uz.ziraat.mobile.usecase.auto_payments.delete.DeleteUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.history.force_pay.ForcePayHistoryItemUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.history.history_item.GetHistoryUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.status.ChangeStatusUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.history.LoadHistoryListUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.list.GetAllAutoPaymentsUseCaseImpl
import uz.ziraat.mobile.usecase.auto_payments.single_auto_payment.SingleAutoPaymentUseCaseImpl
import uz.ziraat.mobile.usecase.confirm.ConfirmLoginUseCaseImpl

/**
 * Jobs 50, 52, 53 and 54 against the bank stand-in: the list of the customer's automatic payments
 * and deleting one, pausing one, and paying a history entry now.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoPaymentsFlowTest {

    private val server = BankServer()
    private lateinit var appCache: SharedSessionSettings
    private lateinit var retrofit: Retrofit
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MainDatabase::class.java)
        .allowMainThreadQueries().build()
    private lateinit var autoPayments: AutoPaymentRepository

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
        autoPayments = AutoPaymentRepository(retrofit.create(BankApi::class.java), retrofit.create(AutoPaymentApi::class.java), database)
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

    private fun settled(result: Result<*>?) = result != null && result !is Result.Loading

    private fun listScreen() = AutomaticPaymentUpdatedScreenVM(
        GetAllAutoPaymentsUseCaseImpl(appCache, autoPayments),
        SingleAutoPaymentUseCaseImpl(appCache, autoPayments),
        LoadHistoryListUseCaseImpl(appCache, autoPayments),
        SavedStateHandle()
    )

    private fun shownPayments(): List<AutoPaymentDTO> {
        val vm = listScreen()
        vm.loadAutoPayments()
        idleUntil { settled(vm.autoPaymentsState.value) }
        return (vm.autoPaymentsState.value as Result.Success<List<AutoPaymentDTO>>).data
    }

    @Test
    fun automaticPaymentsAreListedAndOneIsDeleted() {
        assertEquals(listOf("My phone"), shownPayments().map { it.title })

        val delete = DeleteAutoPaymentScreenVM(
            DeleteUseCaseImpl(appCache, autoPayments),
            SavedStateHandle(mapOf("singleAutoPaymentData" to SingleAutoPaymentData(601L, AutoPayStatus.ACTIVE)))
        )
        var result: Result<*>? = null
        delete.resultEvent.observeForever { result = it }
        delete.deleteAutoPayment()
        idleUntil { settled(result) }
        assertTrue(result.toString(), result is Result.Success)
        assertEquals(emptyList<String>(), shownPayments().map { it.title })
    }

    @Test
    fun activeAutomaticPaymentIsPaused() {
        val vm = SingleAutoPaymentScreenVM(
            SingleAutoPaymentUseCaseImpl(appCache, autoPayments),
            ChangeStatusUseCaseImpl(appCache, autoPayments),
            SavedStateHandle(mapOf("singleAutoPaymentData" to SingleAutoPaymentData(601L, AutoPayStatus.ACTIVE)))
        )
        idleUntil { settled(vm.singleAutoPayment.value) }
        vm.updateAutoPayment()
        idleUntil { settled(vm.messageResult.value) }
        assertTrue(vm.messageResult.value.toString(), vm.messageResult.value is Result.Success)
        assertEquals(listOf(AutoPayStatus.INACTIVE), shownPayments().map { it.status })
    }

    @Test
    fun waitingHistoryEntryIsPaidNow() {
        val vm = SingleHistoryItemScreenVM(
            GetHistoryUseCaseImpl(appCache, autoPayments),
            ChangeStatusUseCaseImpl(appCache, autoPayments),
            ForcePayHistoryItemUseCaseImpl(appCache, autoPayments),
            SavedStateHandle(mapOf("historyPaymentData" to SingleHistoryPaymentData(602, AutoPayStatus.ACTIVE)))
        )
        var paid: Any? = null
        vm.uiEvent.observeForever { paid = it }
        vm.forcePay()
        idleUntil { paid != null && paid != Result.Loading }
        assertTrue(paid.toString(), paid is Result.Success<*>)
    }
}
