/*
 * Builds a test session against a bank server on loopback. It starts the server, points the
 * session store and an OkHttp/Retrofit client at it, and wires the login and main repositories to
 * an in-memory Room database. Tests call logIn first, so the store holds the captcha key and
 * session token that later calls through main need. They then drive queued work with idleUntil.
 * They must call close so the server and database are released.
 */
package uz.ziraat.mobile.ui.misc

import android.content.Context
import android.os.Looper
import android.provider.Settings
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
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
import uz.ziraat.mobile.usecase.card.LoadCardsBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsUseCaseImpl
import uz.ziraat.mobile.usecase.card.LoadCardsWithBalanceUseCaseImpl
import uz.ziraat.mobile.usecase.confirm.ConfirmLoginUseCaseImpl

/**
 * The bank stand-in on loopback and the app's API client pointed at it, as AppComponent builds
 * it; [logIn] goes through captcha, encrypted credentials and the SMS code.
 */
class StandInSession {
    /**
     * Started as soon as the session is constructed, so each test instance gets its own running
     * server; close() is what stops it.
     */
    val server = BankServer().start(0)
    val context: Context = RuntimeEnvironment.getApplication()
    val appCache: SharedSessionSettings
    val retrofit: Retrofit
    /**
     * In-memory and allowing main-thread queries, so repository calls made on Robolectric's main
     * thread can read and write it; nothing outlives close().
     */
    val database: MainDatabase = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MainDatabase::class.java)
        .allowMainThreadQueries().build()
    val login: LoginRepository
    val main: MainRepository

    init {
        // Set before any client is built, so anything reading ANDROID_ID during this session sees
        // the same fixed value.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        appCache = SharedSessionSettings(context.getSharedPreferences("app_cache", Context.MODE_PRIVATE))
        // The store is handed to both interceptors and to provideRetrofit, so the server's URL has
        // to be in it before the client is built.
        appCache.setBaseUrl(server.baseUrl())
        val client = OkHttpClient().newBuilder()
            .retryOnConnectionFailure(false)
            .addInterceptor(HeadersInterceptor(appCache, ContextHolder(context)))
            .addInterceptor(BaseUrlInterceptor(appCache))
            .build()
        retrofit = ApiServiceModule.provideRetrofit(client, appCache)
        login = LoginRepository(retrofit.create(AuthApi::class.java))
        main = MainRepository(retrofit.create(BankApi::class.java), database)
    }

    /** Logs in; the captcha's public key stays in the session store as the encryption key. */
    fun logIn() = runBlocking {
        // wrap turns the suspend call into a Result; the unchecked cast throws ClassCastException
        // when loading the captcha failed, ending the test at this step.
        val captcha = (suspend { login.loadCaptcha() }.wrap() as Result.Success<Captcha>).data
        appCache.setPubKey(captcha.pubKey)
        // The credentials come from the server itself and are sent encrypted under the captcha's
        // key, the same key just stored.
        val user = server.username().encrypt(captcha.pubKey)
        val password = server.password().encrypt(captcha.pubKey)
        // The assertion stops the test here when the first login step fails, so the confirm step
        // never runs on a failed login; lastSmsCode() is read only after this call.
        assertTrue(suspend { login.login(LoginRequest(password, captcha.token, user)) }.wrap() is Result.Success)
        val confirmed = ConfirmLoginUseCaseImpl(appCache, login)(
            ConfirmRequest(server.lastSmsCode(), password, captcha.token, user)
        )
        // The token from the confirmed login is stored, so calls made through main afterwards
        // carry the logged-in session; a failed confirmation throws on the cast instead.
        appCache.setToken((confirmed as Result.Success).data.token)
    }

    /** The card list with balances as AppComponent.provideLoadCardsWithBalanceUseCase builds it. */
    fun cards() = LoadCardsWithBalanceUseCaseImpl(LoadCardsUseCaseImpl(appCache, main), LoadCardsBalanceUseCaseImpl(appCache, main))

    /** Runs the main looper until [done] holds or ten seconds pass. */
    fun idleUntil(done: () -> Boolean) {
        // Example: started at time t, the loop gives up at t + 10 000 ms even if done() never
        // holds; it returns quietly, so the caller's next assertion is what fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && !done()) {
            // Each pass runs what is queued on the main looper, then sleeps 20 ms so work on other
            // threads, such as calls to the server, can post results back.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun close() {
        // Called once per test from @After; the server and the in-memory database are not reused
        // afterwards.
        server.stop()
        database.close()
    }
}
