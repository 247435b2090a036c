package uz.ziraat.mobile.ui.payments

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
import app.network.api.PaymentApi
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
import uz.ziraat.mobile.repository.AccountRepository
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.repository.PaymentRepository
import uz.ziraat.mobile.ui.confirm.model.ConfirmRequest
import uz.ziraat.mobile.ui.login.model.Captcha
import uz.ziraat.mobile.ui.login.model.LoginRequest
import uz.ziraat.mobile.ui.payments.categories_new.CategoryPaymentsVM
import uz.ziraat.mobile.ui.payments.category.PaymentCategoryScreenVM
import uz.ziraat.mobile.ui.payments.check.model.PaymentCheckData
import uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreenVM
import uz.ziraat.mobile.ui.payments.model.PaymentCategoryDTO
import uz.ziraat.mobile.ui.payments.search.model.response.PaymentServiceFilterDTO
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO
import uz.ziraat.mobile.ui.payments.services_new.PaymentServicesScreenVM
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithAccountsUseCaseImp
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.confirm.ConfirmLoginUseCaseImpl
import uz.ziraat.mobile.usecase.payment.category.LoadPaymentCategoriesUseCaseImpl
import uz.ziraat.mobile.usecase.payment.prepare.PrepareUseCaseImpl
import uz.ziraat.mobile.usecase.payment.search.LoadPaymentServicesFilterUseCaseImp
import uz.ziraat.mobile.usecase.payment.service.LoadPaymentServicesUseCaseImpl
import uz.ziraat.mobile.usecase.payment.service_info.ServiceInfoUseCaseImpl
import uz.ziraat.mobile.usecase.payment.service_one.LoadPaymentServicesOneUseCaseImpl

/**
 * Jobs 44-46 against the bank stand-in: the categories and the search over services (44), the
 * services of one category (45), and the fields step refusing a payment whose fields are empty
 * with the bank's message (46).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentsFlowTest {

    private val server = BankServer()
    private lateinit var appCache: SharedSessionSettings
    private lateinit var retrofit: Retrofit
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MainDatabase::class.java)
        .allowMainThreadQueries().build()
    private lateinit var payments: PaymentRepository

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
        payments = PaymentRepository(retrofit.create(PaymentApi::class.java), database)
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

    @Test
    fun categoriesAreListedAndServicesFoundByName() {
        val vm = PaymentCategoryScreenVM(
            LoadPaymentCategoriesUseCaseImpl(appCache, payments),
            LoadPaymentServicesFilterUseCaseImp(appCache, payments),
            SavedStateHandle()
        )
        idleUntil { settled(vm.categoriesState.value) }
        val categories = (vm.categoriesState.value as Result.Success<List<PaymentCategoryDTO>>).data
        assertEquals(listOf("Mobile", "Utilities", "Internet", "Charity"), categories.map { it.title })

        val search = CategoryPaymentsVM(
            LoadPaymentCategoriesUseCaseImpl(appCache, payments),
            LoadPaymentServicesFilterUseCaseImp(appCache, payments),
            SavedStateHandle()
        )
        var found: Result<Any>? = null
        search.filterState.observeForever { found = it }
        search.filterService("Gas")
        idleUntil { settled(found) }
        @Suppress("UNCHECKED_CAST")
        val groups = (found as Result.Success<List<PaymentServiceFilterDTO>>).data
        assertEquals(listOf(22L), groups.flatMap { it.filteredServices }.map { it.serviceId })
    }

    @Test
    fun servicesOfTheChosenCategoryAreLoaded() {
        val utilities = runBlocking { LoadPaymentCategoriesUseCaseImpl(appCache, payments).loadPaymentCategories() }
            .let { (it as Result.Success).data.first { c -> c.title == "Utilities" } }
        val vm = PaymentServicesScreenVM(
            LoadPaymentServicesUseCaseImpl(appCache, payments),
            LoadPaymentServicesOneUseCaseImpl(appCache, payments),
            LoadPaymentServicesFilterUseCaseImp(appCache, payments),
            SavedStateHandle(mapOf("paymentCheckData" to PaymentCheckData(paymentCategoryDTO = utilities)))
        )
        idleUntil { settled(vm.services.value) }
        val services = (vm.services.value as Result.Success<List<PaymentServiceDTO>>).data
        assertEquals(listOf("Electricity", "Gas supply"), services.map { it.title })
    }

    @Test
    fun paymentWithAnEmptyFieldIsRefusedWithTheBanksMessage() {
        val main = MainRepository(retrofit.create(BankApi::class.java), database)
        val cards = LoadCardsWithBalanceUseCaseImpl(LoadCardsUseCaseImpl(appCache, main), LoadCardsBalanceUseCaseImpl(appCache, main))
        val vm = PaymentFieldsScreenVM(
            PrepareUseCaseImpl(appCache, payments),
            ServiceInfoUseCaseImpl(appCache, payments),
            cards,
            LoadCardsWithAccountsUseCaseImp(
                cards,
                LoadAccountsUseCaseImpl(appCache, AccountRepository(retrofit.create(AccountApi::class.java), database))
            ),
            SavedStateHandle()
        )
        var message: String? = null
        vm.errorMessageEvent.observeForever { message = it }
        vm.prepare(uz.ziraat.mobile.ui.payments.info.model.ServicesArg(hashMapOf("phone" to "")), 101L, 11L, 1)
        idleUntil { message != null }
        assertEquals("Fill in Phone number", message)
    }
}
