/*
 * Runs the login password step against a BankServer started for each test instance. It then drives
 * the SMS confirmation view model with the code the server last sent, or with a wrong one. Session
 * settings live in shared preferences that point at the server's URL. The login repository uses
 * the app's Retrofit with the base URL interceptor over those settings. Results are read from live
 * data by pumping the main looper.
 */
package uz.ziraat.mobile.ui.confirm

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.account.details.SharedSessionSettings
import app.network.BaseUrlInterceptor
import app.network.api.AuthApi
import bankserver.BankServer
import crypto.encrypt
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uz.ziraat.core.base.Result
import uz.ziraat.core.broadcast.SmsLiveData
import uz.ziraat.core.di.ApiServiceModule
import uz.ziraat.mobile.R
import uz.ziraat.mobile.repository.LoginRepository
import uz.ziraat.mobile.ui.login.model.LoginDTO
import uz.ziraat.mobile.ui.login.model.LoginRequest
import uz.ziraat.mobile.usecase.confirm.ConfirmLoginUseCaseImpl
import uz.ziraat.mobile.usecase.login.LoadCaptchaUseCaseImpl
import uz.ziraat.mobile.usecase.login.LoginSmsResendUseCaseImpl

/** Job 6: the SMS code after the password, through the SMS-code screen's view model and the bank stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfirmScreenVMTest {
    private val bank = BankServer().start(0)
    private val context: Context = RuntimeEnvironment.getApplication()
    private val appCache = SharedSessionSettings(context.getSharedPreferences("session", Context.MODE_PRIVATE))
        .apply { setBaseUrl(bank.baseUrl()) }
    private val repository = LoginRepository(
        ApiServiceModule.provideRetrofit(OkHttpClient.Builder().addInterceptor(BaseUrlInterceptor(appCache)).build(), appCache)
            .create(AuthApi::class.java)
    )

    @After
    fun stop() = bank.stop()

    /** Runs the main looper until the live data holds a value other than Loading. */
    private fun <T> LiveData<T>.await(): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.takeIf { it != Result.Loading }?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no result")
    }

    /** The password step as the login screen takes it: captcha first, then the encrypted credentials. */
    private fun confirmScreenVM(): ConfirmScreenVM {
        // The captcha answer supplies the public key that encrypts both credentials; the key is
        // then kept in appCache.
        val captcha = runBlocking { LoadCaptchaUseCaseImpl(appCache, repository)() } as Result.Success
        val key = captcha.data.pubKey
        val login = runBlocking {
            repository.login(LoginRequest(bank.password().encrypt(key), appCache.getCurrency(), bank.username().encrypt(key)))
        }
        // The server's login message becomes helperValue for the screen.
        val message = (login.body()!!.data as LoginDTO).message
        appCache.setPubKey(key)
        return ConfirmScreenVM(
            SmsLiveData(context), appCache,
            ConfirmLoginUseCaseImpl(appCache, repository), LoginSmsResendUseCaseImpl(appCache, repository),
            SavedStateHandle(mapOf("loginValue" to bank.username(), "passValue" to bank.password(), "helperValue" to message))
        )
    }

    @Test
    fun theRightCodeLeadsOnToTheQuickUnlockSetup() {
        val vm = confirmScreenVM()
        // The screen's first message must be the server's note that the code was sent.
        assertEquals(true, vm.messageState.await().startsWith("SMS code sent"))
        vm.confirm(bank.lastSmsCode())
        assertEquals(R.id.toSecuritySettingsScreen, vm.navigationState.await())
    }

    @Test
    fun aWrongCodeIsRefusedWithTheServersMessage() {
        val vm = confirmScreenVM()
        // Picks a code that is surely wrong: 000000, or 111111 when the server's code happens to
        // be 000000.
        vm.confirm("000000".takeIf { it != bank.lastSmsCode() } ?: "111111")
        // errorState holds the failure as a Throwable that carries the server's text.
        assertEquals("Wrong SMS code", (vm.errorState.await() as Throwable).message)
    }
}
