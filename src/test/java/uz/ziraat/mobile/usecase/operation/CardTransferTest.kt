package uz.ziraat.mobile.usecase.operation

import android.app.Application
import android.content.Context
import android.provider.Settings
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uz.ziraat.core.base.NetworkException
import uz.ziraat.core.base.Result
import uz.ziraat.core.di.ApiServiceModule
import uz.ziraat.mobile.db.MainDatabase
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.repository.MainRepository
import uz.ziraat.mobile.repository.OperationRepository
import uz.ziraat.mobile.ui.confirm.model.ConfirmRequest
import uz.ziraat.mobile.ui.login.model.LoginRequest
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardsDTO
import uz.ziraat.mobile.ui.transfer.model.OperationConfirmRequest
import uz.ziraat.mobile.ui.transfer.model.OperationPrepareRequest
import uz.ziraat.mobile.ui.transfer.model.OperationTransferRequest
import uz.ziraat.mobile.usecase.card.LoadCardsBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.confirm.ConfirmLoginUseCaseImpl
import uz.ziraat.mobile.usecase.login.LoadCaptchaUseCaseImpl

/**
 * Job 34/40 end to end against the bank stand-in on loopback: log in (captcha key, encrypted
 * credentials, SMS code), then a card-to-card transfer through the app's operation use case; the
 * next card list shows the money moved.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardTransferTest {

    private val server = BankServer()

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun cardToCardTransferMovesBalancesAfterSmsConfirmation() = runBlocking {
        server.start(0)
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        val appCache = SharedSessionSettings(context.getSharedPreferences("app_cache", Context.MODE_PRIVATE))
        appCache.setBaseUrl(server.baseUrl())
        // The API client as AppComponent builds it (case 7), pointed at the stand-in.
        val client = OkHttpClient().newBuilder()
            .retryOnConnectionFailure(false)
            .addInterceptor(HeadersInterceptor(appCache, ContextHolder(context)))
            .addInterceptor(BaseUrlInterceptor(appCache))
            .build()
        val retrofit = ApiServiceModule.provideRetrofit(client, appCache)
        val login = LoginRepository(retrofit.create(AuthApi::class.java))
        val database = Room.inMemoryDatabaseBuilder(context, MainDatabase::class.java).build()
        // The card list as AppComponent.provideLoadCardsWithBalanceUseCase builds it.
        val mainRepository = MainRepository(retrofit.create(BankApi::class.java), database)
        val cards = LoadCardsWithBalanceUseCaseImpl(
            LoadCardsUseCaseImpl(appCache, mainRepository),
            LoadCardsBalanceUseCaseImpl(appCache, mainRepository)
        )
        val operations = OperationUseCaseImpl(
            appCache,
            OperationRepository(retrofit.create(TransferApi::class.java), database)
        )

        val captcha = (LoadCaptchaUseCaseImpl(appCache, login)() as Result.Success).data
        val username = server.username().encrypt(captcha.pubKey)
        val password = server.password().encrypt(captcha.pubKey)
        assertTrue(login.login(LoginRequest(password, captcha.token, username)).isSuccessful)
        val confirmed = ConfirmLoginUseCaseImpl(appCache, login)(
            ConfirmRequest(server.lastSmsCode(), password, captcha.token, username)
        )
        // No app code stores the session token yet (job 6 gap); HeadersInterceptor reads it here.
        appCache.setToken((confirmed as Result.Success).data.token)

        val (from, to) = server.cardIds()
        val before = balances(cards.loadCardsWithBalance())
        val prepared = operations.operationPrepare(
            "p2p",
            OperationPrepareRequest(null, from, null, null, to, null, null, null, null, 1_000_000L)
        )
        val token = (prepared as Result.Success).data.token!!
        val sent = operations.operationTransfer(OperationTransferRequest(token))
        assertEquals(202, (sent as Result.Success).statusCode)

        val wrongCode = operations.operationConfirm(OperationConfirmRequest(token, "wrong"))
        assertTrue((wrongCode as Result.Error).error is NetworkException)
        assertEquals(before, balances(cards.loadCardsWithBalance()))

        val done = operations.operationConfirm(OperationConfirmRequest(token, server.lastSmsCode()))
        assertTrue(done.toString(), done is Result.Success)
        val after = balances(cards.loadCardsWithBalance())
        assertEquals(before.getValue(from) - 1_000_000.0, after.getValue(from), 0.0)
        assertEquals(before.getValue(to) + 1_000_000.0, after.getValue(to), 0.0)
    }

    private fun balances(result: Result<CardsDTO>): Map<Long, Double> =
        (result as Result.Success).data.cards.associate { it.cardId!! to it.balance!! }
}
