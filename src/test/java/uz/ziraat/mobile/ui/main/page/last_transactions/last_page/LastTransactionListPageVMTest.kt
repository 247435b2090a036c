package uz.ziraat.mobile.ui.main.page.last_transactions.last_page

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
import app.network.api.TransferApi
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
import uz.ziraat.mobile.repository.OperationRepository
import uz.ziraat.mobile.ui.confirm.model.ConfirmRequest
import uz.ziraat.mobile.ui.login.model.Captcha
import uz.ziraat.mobile.ui.login.model.LoginRequest
import uz.ziraat.mobile.ui.main.page.last_transactions.model.HistoryType
import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem
import uz.ziraat.mobile.ui.transfer.model.OperationConfirmRequest
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest
import uz.ziraat.mobile.ui.transfer.model.OperationTransferRequest
import uz.ziraat.mobile.usecase.card.OperationHistoryUseCaseImp
import uz.ziraat.mobile.usecase.confirm.ConfirmLoginUseCaseImpl
import uz.ziraat.mobile.usecase.operation.OperationUseCaseImpl
import uz.ziraat.mobile.usecase.operation.ReceiptUseCaseImp

/**
 * Job 18: after a card-to-card transfer the main screen's recent transfers list it (and the
 * payments tab does not), and its receipt comes from the bank stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LastTransactionListPageVMTest {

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

    private val operationRepository by lazy { OperationRepository(retrofit.create(TransferApi::class.java), database) }

    /** One card-to-card transfer of 10,000 sums, confirmed with the SMS code. */
    private fun transfer() = runBlocking {
        val operations = OperationUseCaseImpl(appCache, operationRepository)
        val (from, to) = server.cardIds()
        val prepared = operations.operationPrepare(
            "p2p",
            OperationPrepareRequest(null, from, null, null, to, null, null, null, null, 1_000_000L)
        )
        val token = (prepared as Result.Success).data.token!!
        operations.operationTransfer(OperationTransferRequest(token))
        val done = operations.operationConfirm(OperationConfirmRequest(token, server.lastSmsCode()))
        assertTrue(done.toString(), done is Result.Success)
    }

    private fun history(type: HistoryType): Pair<LastTransactionListPageVM, List<OperationHistoryItem>?> {
        val vm = LastTransactionListPageVM(
            OperationHistoryUseCaseImp(appCache, MainRepository(retrofit.create(BankApi::class.java), database)),
            ReceiptUseCaseImp(appCache, operationRepository),
            SavedStateHandle()
        )
        vm.historyType = type
        vm.loadData(20)
        idleUntil { vm.historyResultView.value != null && vm.historyResultView.value !is Result.Loading }
        val result = vm.historyResultView.value
        assertTrue(result.toString(), result is Result.Success)
        return vm to (result as Result.Success).data
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !done()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theTransferIsListedAndItsReceiptLoads() {
        transfer()
        val (vm, transfers) = history(HistoryType.OPERATION)
        assertEquals(listOf("p2p"), transfers?.map { it.operationMode })
        assertEquals(0, history(HistoryType.PAYMENT).second?.size)

        vm.receipt(transfers!!.first())
        idleUntil { vm.receiptResultView.value != null && vm.receiptResultView.value !is Result.Loading }
        val receipt = vm.receiptResultView.value
        assertTrue(receipt.toString(), receipt is Result.Success && !receipt.data.receipt.isNullOrEmpty())
    }
}
