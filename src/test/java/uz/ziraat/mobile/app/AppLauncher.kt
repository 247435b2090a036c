package uz.ziraat.mobile.app

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.account.details.SharedSessionSettings
import bankserver.BankServer
import com.google.firebase.FirebaseApp
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.ui.cards.type

/**
 * Starts the app as Android does (App, then MainActivity) against the bank stand-in on loopback,
 * and drives it: the screen shown, clicks, waiting for the screen a request leads to.
 */
class AppLauncher {
    val server = BankServer()
    lateinit var controller: ActivityController<MainActivity>

    val activity: MainActivity get() = controller.get()

    fun start(device: () -> Unit = {}): AppLauncher {
        // What the device is like (its build tags, say) is set before the app starts.
        device()
        server.start(0)
        // A device has an id; Robolectric's has none until one is set (every request sends it).
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        // The app's session store keeps the server address; every request goes there.
        SharedSessionSettings(RuntimeEnvironment.getApplication().getSharedPreferences("app_cache", Context.MODE_PRIVATE))
            .setBaseUrl(server.baseUrl())
        // Android creates the manifest's content providers (Firebase's start-up among them) when the
        // process starts; Robolectric leaves that to the test.
        val app = RuntimeEnvironment.getApplication()
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return this
    }

    fun stop() {
        // The activity may have finished itself already (a language change restarts it).
        runCatching { controller.pause().stop().destroy() }
        server.stop()
        // The next test's App sets up its own default Firebase app.
        FirebaseApp.clearInstancesForTest()
    }

    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment

    fun destination(): Int? = navHost.navController.currentDestination?.id

    val screen: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!

    fun click(id: Int) {
        usable(activity.findViewById(id)).performClick()
        idle()
    }

    /**
     * Refuses a view a user couldn't see or find: not shown, 0 wide or high, or with no word (text,
     * hint) and no image in it or its children.
     */
    fun usable(view: View): View {
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        if (!view.isShown) throw AssertionError("$name is not shown")
        if (view.width == 0 || view.height == 0) throw AssertionError("$name is ${view.width}x${view.height} px")
        if (!labelled(view)) throw AssertionError("$name shows no word and no image")
        return view
    }

    private fun labelled(v: View): Boolean = v.isShown && when {
        v is TextView && (!v.text.isNullOrBlank() || !v.hint.isNullOrBlank()) -> true
        v is TextView && v.compoundDrawables.any { it != null } -> true
        v is CompoundButton || v is ImageView && v.drawable != null -> true
        v is ViewGroup -> (0 until v.childCount).any { labelled(v.getChildAt(it)) }
        else -> false
    }

    /** Runs the main looper while requests go to the stand-in, until the condition holds. */
    fun await(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(20)
        }
        if (!condition()) throw AssertionError("timed out waiting for $what")
    }

    fun awaitScreen(id: Int) {
        // A screen's fragment comes in by a transaction the navigation only posts, so it is awaited as well.
        await("screen ${RuntimeEnvironment.getApplication().resources.getResourceEntryName(id)}") {
            destination() == id && (navHost.navController.currentDestination as? FragmentNavigator.Destination)
                .let { it == null || it.className == navHost.childFragmentManager.primaryNavigationFragment?.javaClass?.name }
        }
        assertEquals(id, destination())
    }

    /** From a fresh start: the splash's 3 s, then the welcome screen's Login button. */
    fun openLogin(): AppLauncher {
        idle(4)
        click(R.id.actionNext)
        return this
    }

    /** Logs in as the bank's customer (password step, then the SMS code) and ends on the screen after it. */
    fun logIn(): AppLauncher {
        if (destination() != R.id.loginScreen) openLogin()
        val next = activity.findViewById<View>(R.id.actionNext)
        // The captcha, with the key the password is encrypted with, loads when the screen resumes.
        await("captcha") { next.isEnabled }
        type(R.id.inputSmsCode, server.username())
        type(R.id.inputPassword, server.password())
        click(R.id.actionNext)
        awaitScreen(R.id.confirmScreen)
        type(R.id.inputSmsCode, server.lastSmsCode())
        click(R.id.actionNext)
        awaitScreen(R.id.securitySettingsScreen)
        return this
    }

    /** Sends a request to the stand-in as the logged-in customer (state a job needs beforehand); returns the reply. */
    fun bankPost(path: String, body: String): String {
        val token = SharedSessionSettings(RuntimeEnvironment.getApplication().getSharedPreferences("app_cache", Context.MODE_PRIVATE)).id
        val c = java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer $token")
        c.outputStream.use { it.write(body.toByteArray()) }
        val text = (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        if (c.responseCode >= 300) throw AssertionError("$path: $text")
        return text
    }

    /** A transfer between the customer's own UZS cards, done at the stand-in; returns its operation id. */
    fun transferAtTheBank(amount: Long): String {
        val prepared = bankPost("v1/operation/prepare/p2p", """{"type":"p2p","senderId":101,"receiverId":102,"amount":$amount}""")
        val token = Regex("\"token\":\"([^\"]+)\"").find(prepared)!!.groupValues[1]
        bankPost("v1/operation/transfer", """{"token":"$token"}""")
        val done = bankPost("v1/operation/confirm", """{"token":"$token","code":"${server.lastSmsCode()}"}""")
        return Regex("\"operationId\":(\\d+)").find(done)!!.groupValues[1]
    }

    /** The row of the list (a RecyclerView on the screen) whose texts hold the given text. */
    fun row(list: Int, text: String): View? {
        val recycler = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(list) ?: return null
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull { texts(it).any { t -> t.contains(text) } }
    }

    private fun texts(v: View): List<String> = when (v) {
        is android.widget.TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A service paid from card 101 at the stand-in (prepare, pay, confirm by SMS); returns its operation id. */
    fun paymentAtTheBank(serviceId: Int, fields: String, amount: Long): String {
        val prepared = bankPost("v1/payment/prepare", """{"serviceId":"$serviceId","senderId":101,"amount":$amount,"fields":$fields}""")
        val token = Regex("\"token\":\"([^\"]+)\"").find(prepared)!!.groupValues[1]
        bankPost("v1/payment/pay", """{"token":"$token"}""")
        val done = bankPost("v1/payment/confirm", """{"token":"$token","code":"${server.lastSmsCode()}"}""")
        return Regex("\"operationId\":(\\d+)").find(done)!!.groupValues[1]
    }
}
