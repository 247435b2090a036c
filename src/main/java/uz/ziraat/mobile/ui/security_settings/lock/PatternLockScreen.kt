/*
 * Shows a drawn-pattern screen that either sets up a new unlock pattern or checks the saved one,
 * and can also offer a biometric prompt. The pattern view calls back into onComplete, which turns
 * the dot sequence into an MD5 hex string and compares it with the value held in the saved state
 * or in appCache. The outcome is posted as an Int to viewModel.events, and screenObserver then
 * navigates or clears the drawing. Setup progress and failed-attempt counts live in
 * viewModel.savedStateHandle. The biometric objects are built in onViewCreated, which runs before
 * onResume uses them.
 */
package uz.ziraat.mobile.ui.security_settings.lock

import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import app.dialog.logout.ConfirmDialog
import security.lock.injection.Hilt_PatternLockScreen
import security.lock.injection.PatternLockAuthCallback
import app.navigation3.GlobalNavDirections
import app.observers.FragmentObserver

import by.kirich1409.viewbindingdelegate.viewBinding

import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target

import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener
import com.andrognito.patternlockview.utils.PatternLockUtils

import image.CenterCropTransformation

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

import uz.ziraat.core.PassType
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.util.StatusBlock
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.databinding.ScreenPatternLockBinding

/**
 * Acts as the listener of its own pattern view, so every finished drawing arrives in onComplete.
 */
class PatternLockScreen :
    Hilt_PatternLockScreen(R.layout.screen_pattern_lock),
    PatternLockViewListener {
    fun closeScreen() = close()

    val viewModel: PatternLockScreenVM by viewModels()

    override fun createPresenter() = viewModel

    /**
     * Left unset until onViewCreated, so they are ready by the time onResume reads them.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var biometricPromptInfo: BiometricPrompt.PromptInfo

    private val binding by viewBinding(ScreenPatternLockBinding::bind)

    private val fragmentObserver = Observer<Any?> {

        if (it == null) return@Observer

        setCount()
    }

    /**
     * Chooses where to go after a successful entry from the activity's statusBlock. ON_LOGIN goes
     * to the main screen. IN_PROGRESS returns to the previous screen and sets the status to
     * IN_LOGIN. Any other status does nothing.
     */
    private fun setCount() {
        when ((activity as MainActivity).statusBlock) {
            StatusBlock.ON_LOGIN -> {
                val action = GlobalNavDirections.toMainScreen()
                viewModel.navigate(action)
            }
            StatusBlock.IN_PROGRESS -> {
                viewModel.navigateBack()
                (activity as MainActivity).statusBlock = StatusBlock.IN_LOGIN
            }
            else -> {}
        }
    }


    // 1 - pattern accepted, 0 - pattern rejected, -1 - first entry saved, repeat expected
    private val screenObserver = Observer<Int> { result ->
        if (result == 1) {
            setCount()
        } else {
            // Both 0 and -1 clear the view, so the user redraws the pattern. After -1, the redraw
            // is the confirming entry.
            binding.patternLock.clearPattern()
        }
    }

    override fun onProgress(pattern: MutableList<PatternLockView.Dot>?) {
    }

    override fun onStarted() {}

    override fun onComplete(pattern: MutableList<PatternLockView.Dot>?) {
        pattern ?: return
        // MD5 of the pattern string as a zero-padded lowercase hex string
        val hash = try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(
                PatternLockUtils.patternToString(binding.patternLock, pattern)
                    .toByteArray(Charsets.UTF_8)
            )
            val bytes = digest.digest()
            // Pads the number to two hex digits per byte. For a 16-byte MD5 digest the format is
            // "%032x", so leading zero bytes still give 32 characters.
            String.format(null as Locale?, "%0" + bytes.size * 2 + "x", BigInteger(1, bytes))
                .lowercase()
        } catch (e: NoSuchAlgorithmException) {
            null
        }
        val pass = hash!!
        // Setup takes two entries. The first is stored under "PATTERN" and gives -1. A matching
        // second entry saves the hash and the GRAPHICS pass type and gives 1. A mismatch drops the
        // stored entry and gives 0, so setup starts over.
        if (viewModel.isFirstTime) {
            val matchedPassword = viewModel.savedStateHandle.get<String>("PATTERN")
            viewModel.events.value =
                if (matchedPassword != null) {
                    if (matchedPassword == pass) {
                        viewModel.appCache.pattern = pass
                        viewModel.appCache.passType = PassType.GRAPHICS
                        1
                    } else {
                        viewModel.savedStateHandle.remove<String>("PATTERN")
                        0
                    }
                } else {
                    viewModel.savedStateHandle.set("PATTERN", pass)
                    -1
                }
        } else {
            // Unlock compares against the persisted hash. Each mismatch adds one to "count", which
            // starts from 0 when absent.
            viewModel.events.value =
                if (viewModel.appCache.pattern == pass) 1
                else {
                    viewModel.savedStateHandle.set(
                        "count",
                        (viewModel.savedStateHandle.get<Int>("count") ?: 0) + 1
                    )
                    0
                }
        }
    }

    override fun onCleared() {}

    override fun onResume() {
        super.onResume()
        // Biometrics are offered only when unlocking, not during setup, and only when enabled in
        // appCache. Below Android Q this needs a secure keyguard plus the fingerprint feature, and
        // a null packageManager counts as having it. On Q and later it needs BIOMETRIC_SUCCESS,
        // and a null context counts as true.
        val canAuthenticate = !viewModel.isFirstTime && appCache.isBiometricEnabled &&
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val keyguardManager =
                    context?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                val packageManager = context?.packageManager
                val hasFingerprint = packageManager == null ||
                    packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                keyguardManager.isKeyguardSecure && hasFingerprint
            } else {
                context?.let {
                    BiometricManager.from(it).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
                } ?: true
            }
        // Runs on every resume, so the prompt appears again whenever the screen comes back to the
        // foreground.
        if (canAuthenticate) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                biometricPrompt.authenticate(biometricPromptInfo)
            } else {
                biometricPrompt.authenticate(biometricPromptInfo)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imageLoader = view.context.imageLoader
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        // Loads the background image, center-cropped to the screen's pixel size with a 2000 ms
        // crossfade. It is bound to the view lifecycle, so the request ends with the view.
        val request = ImageRequest.Builder(view.context)
            .data(R.drawable.bg_red)
            .target(object : Target {
                override fun onStart(placeholder: Drawable?) {}
                override fun onError(error: Drawable?) {}
                override fun onSuccess(result: Drawable) {
                    view.background = result
                }
            })
            .crossfade(true)
            .crossfade(2000).lifecycle(viewLifecycleOwner)
            .transformations(CenterCropTransformation(width, height)).build()
        imageLoader.enqueue(request)
        binding.patternLock.addPatternLockListener(this)
        val executor = ContextCompat.getMainExecutor(requireContext())
        biometricPrompt =
            BiometricPrompt(this, executor, PatternLockAuthCallback(this))
        biometricPromptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.lbl_biometric_dialog_title))
            .setSubtitle(getString(R.string.lbl_biometric_dialog_subtitle))
            .setNegativeButtonText(getString(R.string.lbl_cancel)).build()
        // events drives screenObserver. count is watched by a FragmentObserver tagged
        // TYPE_PATTERN_LOCK that receives this screen.
        viewModel.run {
            events.observe(viewLifecycleOwner, screenObserver)
            count.observe(viewLifecycleOwner, FragmentObserver<Any?>(FragmentObserver.TYPE_PATTERN_LOCK, this@PatternLockScreen))
        }

        // When unlocking, the toolbar back icon is hidden. During setup it opens the log-out
        // confirmation instead.
        if (viewModel.isFirstTime.not()) {
            binding.toolbar.isVisibleLeftIcon = false
        } else binding.toolbar.setOnLeftIconClickListener {
            showExitDialog()
        }

        binding.forgotPin.setOnClickListener {
            showExitDialog()
        }
    }

    @JvmField
    var confirmDialog: ConfirmDialog? = null

    private fun showExitDialog(
    ) {
        // Skips creating a second dialog while one is already showing.
        if (confirmDialog?.isVisible == true) return
        confirmDialog = ConfirmDialog.newInstance(
            getString(R.string.lbl_confirmation_log_out_confirm)
        )
        confirmDialog?.show(childFragmentManager, null)
    }
}
