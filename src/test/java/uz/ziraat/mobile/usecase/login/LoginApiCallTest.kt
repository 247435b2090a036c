/*
 * Builds the app's network stack by hand. The session store is backed by the "app_cache"
 * preferences and has its base URL set to the local BankServer. An OkHttp client carries the app's
 * two interceptors, and Retrofit is built from it and the store. Each test then calls a use case
 * and checks the Result type it maps the server's answer to. setUp runs before every test, so each
 * test gets its own server and freshly configured store, and tearDown stops that server.
 */
package uz.ziraat.mobile.usecase.login

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.room.Room
import app.account.details.SharedSessionSettings
import app.context.ContextHolder
import app.network.BaseUrlInterceptor
import app.network.HeadersInterceptor
import app.network.api.AccountApi
import app.network.api.AuthApi
import bankserver.BankServer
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
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import uz.ziraat.core.base.NetworkException
import uz.ziraat.core.base.Result
import uz.ziraat.core.base.ServerException
import uz.ziraat.core.base.TokenWrongException
import uz.ziraat.core.di.ApiServiceModule
import uz.ziraat.core.models.TokenRequest
import uz.ziraat.mobile.db.MainDatabase
import uz.ziraat.mobile.repository.AccountRepository
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.usecase.account.LoadAccountsUseCaseImpl

/**
 * Calls through the app's session store, interceptors, Retrofit setup, repositories and use
 * cases, against the bank stand-in on loopback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginApiCallTest {

    private val server = BankServer()
    private lateinit var repository: LoginRepository
    private lateinit var retrofit: Retrofit
    private lateinit var appCache: SharedSessionSettings

    @Before
    fun setUp() {
        // The address the client uses comes from server.baseUrl() afterwards, so the test never
        // builds a URL from this argument.
        server.start(0)
        val context = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // This one store is shared by the interceptors, provideRetrofit and every use case below,
        // so the base URL set on it reaches them all.
        appCache = SharedSessionSettings(context.getSharedPreferences("app_cache", Context.MODE_PRIVATE))
        // The one setting that points every request at the server.
        appCache.setBaseUrl(server.baseUrl())
        // The API client as AppComponent builds it (case 7).
        val client = OkHttpClient().newBuilder()
            .retryOnConnectionFailure(false)
            .addInterceptor(HeadersInterceptor(appCache, ContextHolder(context)))
            .addInterceptor(BaseUrlInterceptor(appCache))
            .build()
        // The client above turns off OkHttp's silent retry on connection failure, so a stopped
        // server fails the call at once.
        retrofit = ApiServiceModule.provideRetrofit(client, appCache)
        repository = LoginRepository(retrofit.create(AuthApi::class.java))
    }

    /**
     * Lazy, so the in-memory Room database is built only by the test that reads accounts; the
     * others never create one.
     */
    private val database by lazy {
        Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MainDatabase::class.java).build()
    }

    @After
    fun tearDown() {
        // Runs after every test, including serverDownIsAFailureToReachIt, which has already
        // stopped the server.
        server.stop()
    }

    @Test
    fun captchaLoads() = runBlocking {
        val result = LoadCaptchaUseCaseImpl(appCache, repository)()
        // The result's text is the failure message, so a failed assertion shows which error came
        // back.
        assertTrue(result.toString(), result is Result.Success)
        assertTrue((result as Result.Success).data.pubKey.isNotEmpty())
    }

    @Test
    fun serverErrorMessageReachesResult() = runBlocking {
        // The server never issued this token, so its flow lookup fails with a 400 carrying
        // "Captcha expired, reload it". The use case must pass that text on inside a
        // NetworkException.
        val result = LoginSmsResendUseCaseImpl(appCache, repository)(TokenRequest("no-such-token"))
        val error = (result as Result.Error).error
        assertTrue(error is NetworkException)
        assertEquals("Captcha expired, reload it", error.message)
    }

    @Test
    fun callWithoutSessionEndsTheSession() = runBlocking {
        val accounts = AccountRepository(retrofit.create(AccountApi::class.java), database)
        // No login happens first, so the store holds no session for this request. The use case is
        // expected to report that as TokenWrongException.
        val result = LoadAccountsUseCaseImpl(appCache, accounts).loadAccounts()
        assertTrue((result as Result.Error).error is TokenWrongException)
    }

    @Test
    fun serverDownIsAFailureToReachIt() = runBlocking {
        // The server is stopped before the call, so no connection can be made. That outcome must
        // surface as ServerException, unlike the 400 answer that becomes NetworkException above.
        server.stop()
        val result = LoadCaptchaUseCaseImpl(appCache, repository)()
        assertTrue((result as Result.Error).error is ServerException)
    }
}
