/*
 * Hosts the app's navigation graph and ties together a root check, NFC card reading, Play in-app
 * updates and an idle-session timeout. onCreate either sends a rooted device to the root screen or
 * sets up the NFC adapter, starts the update check and attaches the view model's observers; screen
 * changes are requested by passing directions to viewModel.showMessage. A tapped card arrives
 * through onNewIntent, which builds a CardNfcAsyncTask whose callbacks toggle the loader, report
 * read problems as dialogs and hand the number and expiry to nfcCardListener. onStop records
 * lastStopTime and onResume measures from it to decide on the timer dialog, while statusBlock
 * carries the session phase shared by onResume, showTimerDialog and onBackPressed.
 */
package uz.ziraat.mobile.base

import android.content.Intent
import android.content.IntentSender
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import app.dialog.DialogFactory
import app.ext.ViewUtils
import app.log.NavArgsLog
import app.main.BaseMainActivity
import app.main.EmptyObserver
import app.main.InstallUpdateListener
import app.main.LiveDataObserver
import app.main.ScreenCallbacks
import app.main.ScreenObserver
import app.navigation3.GlobalNavDirections as NavDirections
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.tasks.Task
import com.pro100svitlo.creditCardNfcReader.CardNfcAsyncTask
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.util.StatusBlock
import uz.ziraat.mobile.databinding.MainActivityBinding
import uz.ziraat.mobile.ui.dialogs.timer.TimerDialog

class MainActivity : BaseMainActivity(),
    ScreenCallbacks, CardNfcAsyncTask.CardNfcInterface, Parcelable {

    /**
     * Bound lazily from the content view, so it is usable only after setContentView in onCreate.
     */
    val binding: MainActivityBinding by viewBinding(MainActivityBinding::bind)

    val viewModel: MainActivityVM by viewModels()

    /**
     * Both lateinit observers are assigned only in the non-rooted branch of onCreate; reading them
     * on a rooted device throws UninitializedPropertyAccessException.
     */
    private lateinit var timeObserver: EmptyObserver
    private lateinit var navigateObserver: ScreenObserver
    /**
     * Zero means the activity has not been stopped yet, which onResume counts as no idle time; the
     * value is also written to the parcel.
     */
    private var lastStopTime: Long = 0L
    /**
     * Stays null on a rooted device, so the safe calls in onResume and unregisterUpdateListener
     * then do nothing.
     */
    var appUpdateManager: AppUpdateManager? = null
    private var appUpdateListener: InstallUpdateListener? = null
    /**
     * Passed to CardNfcAsyncTask.Builder and reset to false before the launch intent is handled;
     * also carried in the parcel.
     */
    var pendingNfcIntent: Boolean = false
    var nfcAdapter: NfcAdapter? = null
    /** The reader of the card last tapped; it holds the card's number and expiry once read. */
    var cardNfcAsyncTask: CardNfcAsyncTask? = null
    /** Set while the add-card dialog waits for a card (its NFC choice): gets the read number and expiry. */
    var nfcCardListener: ((String?, String?) -> Unit)? = null

    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(
            this@MainActivity,
            R.id.navHostFragment
        ).navigateUp()
    }

    val navController by lazy {
        Navigation.findNavController(this@MainActivity, R.id.navHostFragment)
    }
    /**
     * onResume shows the timer dialog only in IN_LOGIN and moves to IN_PROGRESS; onReset returns
     * to IN_LOGIN; while IN_PROGRESS, back also finishes the activity.
     */
    var statusBlock = StatusBlock.ON_LOGIN
    /**
     * Passed to every startUpdateFlowForResult call and matched in onActivityResult to recognise
     * the update flow's result.
     */
    val updateRequestCode = 530
    /**
     * Created with the activity on both branches but attached to stateLiveData and eventLiveData
     * only when the device is not rooted.
     */
    private val timeChangeHandler = LiveDataObserver(0, this)
    private val navigateHandler = EventObserver(0, this)

    /**
     * Paired with finishNfcReadCard: the loader is shown when reading starts and hidden when it
     * ends.
     */
    override fun startNfcReadCard() = ViewUtils.show(binding.loaderView)

    /**
     * A missing reader passes nulls to the listener; with no listener set, the read result is
     * dropped.
     */
    override fun cardIsReadyToRead() {
        nfcCardListener?.invoke(cardNfcAsyncTask?.cardNumber, cardNfcAsyncTask?.cardExpireDate)
    }

    /** Leaves the session: the login screen opens and the server session and local data are cleared. */
    override fun logOut() {
        viewModel.showMessage(ActionOnlyNavDirections(R.id.actionGlobalLoginScreen))
        viewModel.logout()
    }

    /**
     * Same pattern as logOut, but targets the relogin screen and the view model's reLogin.
     */
    fun reLogin() {
        viewModel.showMessage(ActionOnlyNavDirections(R.id.actionGlobalReloginScreen))
        viewModel.reLogin()
    }

    override fun doNotMoveCardSoFast() = showNfcMessage(R.string.nfc_card_moved)

    override fun unknownEmvCard() = showNfcMessage(R.string.nfc_card_unknown)

    override fun cardWithLockedNfc() = showNfcMessage(R.string.nfc_card_locked)

    /**
     * Shared by the three card-read error callbacks; the info dialog dismisses itself from its
     * button.
     */
    private fun showNfcMessage(message: Int) {
        DialogFactory.createInfoDialog(this, getString(message)) { it.dismiss() }.show()
    }

    override fun showError() {
        viewModel.showMessage(ActionOnlyNavDirections(R.id.globalUpdateVersionScreen))
    }

    /**
     * Every touch stamps timerFlow with the current time before normal dispatch, so the view model
     * sees the moment of the latest interaction.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        viewModel.timerFlow.value = System.currentTimeMillis()
        NavArgsLog.log("TouchMainActivity2", ev.toString())
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity's constructors hand no layout upward, so the nav host and loader are set here.
        setContentView(R.layout.main_activity)
        // On a rooted device only the root screen is requested. NFC, the update check and the
        // other observers are skipped.
        if (isRooted()) {
            viewModel.events.observe(this, ScreenObserver(0, this))
            viewModel.showMessage(ActionOnlyNavDirections(R.id.action_global_rootScreen))
        } else {
            nfcAdapter = NfcAdapter.getDefaultAdapter(this)
            // Launches carrying this extra go straight to the NFC PIN screen.
            if (intent.hasExtra("HUMO_PAY_WIDGET_KEY")) {
                NavArgsLog.log("HUMO_PAY_WIDGET_KEY")
                viewModel.showMessage(NavDirections.ActionGlobalNfcScreenPin())
            }
            appUpdateManager = AppUpdateManagerFactory.create(this)
            // The update check is asynchronous; the success listener below runs later, once Play
            // returns the info.
            val appUpdateInfoTask = appUpdateManager?.appUpdateInfo as Task<AppUpdateInfo>
            appUpdateListener = InstallUpdateListener(this)
            // Flexible is preferred over immediate: the install listener is registered first so
            // download progress reaches it, and it is removed again if the flow cannot start. No
            // listener is registered for the immediate flow.
            appUpdateInfoTask.addOnSuccessListener {
                if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        appUpdateListener?.let {
                            appUpdateManager?.registerListener(it)
                        }

                        try {
                            appUpdateManager?.startUpdateFlowForResult(it, AppUpdateType.FLEXIBLE, this, updateRequestCode)
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                            unregisterUpdateListener()
                        }
                    } else if (it.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        try {
                            appUpdateManager?.startUpdateFlowForResult(it, AppUpdateType.IMMEDIATE, this, updateRequestCode)
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // The launch intent goes through the same path as later NFC intents, so a card tap
            // that opened the app is read too.
            if (nfcAdapter != null) {
                pendingNfcIntent = false
                onNewIntent(intent)
            }
            timeObserver = EmptyObserver(0, this)
            navigateObserver = ScreenObserver(0, this)
            // Gold when appCache.isEnabled, otherwise transparent.
            window.statusBarColor =
                ContextCompat.getColor(
                    this,
                    if (appCache.isEnabled) {
                        R.color.colorGold
                    } else {
                        R.color.colorTransparent
                    }
                )
            viewModel.timerLiveData.observe(this, timeObserver)
            viewModel.events.observe(this, navigateObserver)

            viewModel.stateLiveData.observe(this, timeChangeHandler)
            viewModel.eventLiveData.observe(this, navigateHandler)
        }
    }

    /**
     * Any one of the three checks reports the device as rooted.
     */
    private fun isRooted(): Boolean {
        return checkSuBinary() || checkSuPaths() || checkTestKeys()
    }

    /**
     * Any output line from "which su" counts as found; an exception, such as a missing which
     * binary, counts as not rooted, and the process is destroyed in every case.
     */
    private fun checkSuBinary(): Boolean {
        var rs: Process? = null
        return try {
            rs = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
            val bufferedReader = BufferedReader(InputStreamReader(rs.inputStream))
            bufferedReader.readLine() != null
        } catch (e: Throwable) {
            false
        } finally {
            rs?.destroy()
        }
    }

    /**
     * True if any one of these fixed paths exists.
     */
    private fun checkSuPaths(): Boolean {
        val paths = listOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
            "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
            "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
        )
        return paths.any { File(it).exists() }
    }

    private fun checkTestKeys(): Boolean {
        // Build.TAGS may be null; comparing with true turns null into false.
        return Build.TAGS?.contains("test-keys") == true
    }

    override fun finishNfcReadCard() = ViewUtils.hide(binding.loaderView)

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorTransparent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume: a flexible update already downloaded is installed and its listener
        // dropped, and an immediate update still in progress is resumed.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener {
            if (it.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager?.completeUpdate()
                unregisterUpdateListener()
            }
            if (it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                try {
                    appUpdateManager?.startUpdateFlowForResult(it, AppUpdateType.IMMEDIATE, this, updateRequestCode)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
        val currentTime = System.currentTimeMillis()
        // Idle time is the gap since onStop, 2,400,000 ms being 40 minutes. Stopped at 10:00:00
        // and resumed at 10:41:00 gives 2,460,000 ms, which exceeds the limit; the dialog then
        // opens only if appCache.isSelected and the session is IN_LOGIN.
        if ((if (lastStopTime == 0L) 0L else currentTime - lastStopTime) > 2400000L) {
            if (appCache.isSelected) {
                if ( statusBlock == StatusBlock.IN_LOGIN) {
                    statusBlock = StatusBlock.IN_PROGRESS
                    showTimerDialog()
                }
            }
        }
    }

    fun showTimerDialog() {
        val timerDialog = TimerDialog()
        val fragmentManager = supportFragmentManager
        // Logout navigates to the login screen, clears the session through the view model, then
        // issues the same navigation again.
        timerDialog.onLogout = {
            viewModel.showMessage(ActionOnlyNavDirections(R.id.actionGlobalLoginScreen))
            viewModel.logout()
            viewModel.showMessage(ActionOnlyNavDirections(R.id.actionGlobalLoginScreen))
        }
        timerDialog.onReset = {
            viewModel.getMy()
            // The session goes on: the next idle period (counted from now) shows the dialog again.
            statusBlock = StatusBlock.IN_LOGIN
            viewModel.timerFlow.value = System.currentTimeMillis()
        }
        // A dialog is shown only if none tagged "TimerDialog" exists or the tag belongs to another
        // class, so repeated resumes do not stack dialogs.
        val fragment = fragmentManager.findFragmentByTag("TimerDialog")
        if (fragment == null || fragment::class.qualifiedName != TimerDialog::class.qualifiedName) {
            timerDialog.show(fragmentManager, "TimerDialog")
        }
    }

    /**
     * Called when starting the flexible flow fails, after completeUpdate, when the update result
     * is not OK, and in onDestroy.
     */
    fun unregisterUpdateListener() {
        if (appUpdateListener != null && appUpdateManager != null) {
            appUpdateManager?.unregisterListener(appUpdateListener!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == updateRequestCode) {
            // Any result other than RESULT_OK means the update flow did not go ahead, so its
            // install listener is removed.
            if (resultCode != RESULT_OK) unregisterUpdateListener()
        }
    }

    override fun onBackPressed() {
        // Normal back handling runs first; while the timer dialog is pending (IN_PROGRESS) the
        // activity is also finished.
        super.onBackPressed()
        if (statusBlock == StatusBlock.IN_PROGRESS) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterUpdateListener()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reader is built only when NFC exists and is enabled; each new intent replaces the
        // previous cardNfcAsyncTask.
        if (nfcAdapter != null && nfcAdapter!!.isEnabled) {
            cardNfcAsyncTask = CardNfcAsyncTask.Builder(this, intent, pendingNfcIntent).build()
        }
    }

    /**
     * Rebuilds an instance through the constructor and reads the fields in the order writeToParcel
     * writes them: pendingNfcIntent true is written as byte 1 and read back as true because it is
     * nonzero.
     */
    companion object CREATOR : Parcelable.Creator<MainActivity> {
        override fun createFromParcel(parcel: Parcel): MainActivity {
            return MainActivity().apply {
                lastStopTime = parcel.readLong()
                pendingNfcIntent = parcel.readByte() != 0.toByte()
            }
        }

        override fun newArray(size: Int): Array<MainActivity?> {
            return arrayOfNulls(size)
        }
    }

    override fun onStop() {
        // The stop time is taken before super so onResume can measure idle time from it.
        lastStopTime = System.currentTimeMillis()
        super.onStop()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order, a long then a byte, must match createFromParcel.
        parcel.writeLong(lastStopTime)
        parcel.writeByte(if (pendingNfcIntent) 1 else 0)
    }
}
