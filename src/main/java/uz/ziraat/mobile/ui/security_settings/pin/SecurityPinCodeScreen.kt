/*
 * Runs a four-digit PIN screen in two modes: in first-time setup the PIN is typed twice and saved
 * once both entries match, otherwise the typed PIN is checked against the cached one, and a
 * biometric prompt may be offered on resume. Each entered PIN becomes a lowercase hex MD5 string,
 * which is compared either with the first entry held in the saved state handle or with the cached
 * PIN. The outcome goes to the view model's events as an integer for the events observer to act
 * on. onViewCreated must build the biometric prompt before onResume uses it.
 */
package uz.ziraat.mobile.ui.security_settings.pin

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
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import coil.target.Target
import app.biometric.BiometricDialog
import app.dialog.BaseDialog
import app.dialog.confirm.ConfirmDialog
import image.CenterCropTransformation
import app.navigation3.GlobalNavDirections
import app.main.LiveDataObserver
import app.main.ScreenObserver2
import listener.PinListener
import app.securitypin.navigation.SecurityPinBaseFragment
import app.securitypin.navigation.SecurityPinBiometricCallback
import uz.ziraat.core.PassType
import uz.ziraat.mobile.R
import uz.ziraat.mobile.base.MainActivity
import uz.ziraat.mobile.base.util.StatusBlock
import uz.ziraat.mobile.databinding.ScreenSecurityPincodeBinding
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class SecurityPinCodeScreen : SecurityPinBaseFragment(R.layout.screen_security_pincode) {
	private val viewModelLazy: ScreenSecurityPinCodeVM by viewModels()
	val binding by viewBinding(ScreenSecurityPincodeBinding::bind)

	override fun createPresenter() = viewModelLazy

	fun getViewModel(): ScreenSecurityPinCodeVM {
		return viewModelLazy
	}

	private val balanceObserver = ScreenObserver2(29, this)
	private val errorObserver21 = LiveDataObserver(21, this)

	/**
	 * Branches on the ordinal of the host MainActivity's statusBlock: ordinal 0 opens the main
	 * screen, ordinal 2 navigates back and resets the status to IN_LOGIN, and any other ordinal
	 * does nothing.
	 */
	fun handleStatusBlock() {
		when ((activity as MainActivity).statusBlock.ordinal) {
		 0 -> {
			 getViewModel().showMessage(GlobalNavDirections.toMainScreen())
		 }
		 2 -> {
			 getViewModel().navigateBack()
			 (activity as MainActivity).statusBlock = StatusBlock.IN_LOGIN
		 }
		 else -> {}
		}
	}

	override fun onResume() {
		super.onResume()
		var needAuthenticate = false
		// Biometrics are offered only when verifying an existing PIN and the cache has them
		// enabled.
		if (!getViewModel().isFirstTime && getAppCache().isBiometricEnabled()) {
			// Below Android 10, a secure keyguard plus the fingerprint feature is required; the !=
			// false check counts a missing package manager as having the feature.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
				val keyguardManager = context?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
				val hasFingerprint = context?.packageManager?.hasSystemFeature(PackageManager
					.FEATURE_FINGERPRINT) != false
				needAuthenticate = keyguardManager.isKeyguardSecure && hasFingerprint
			} else
				needAuthenticate = context?.let {
					// From Android 10, BiometricManager must report success; a null context falls
					// back to true.
					BiometricManager.from(it).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
				} ?: true
		}
		if (needAuthenticate)
			// Uses the prompt built in onViewCreated, which runs before onResume.
			biometricPrompt.authenticate(biometricPromptInfo)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val imageLoader = view.context.imageLoader
		// Loads bg_red center-cropped to the screen's pixel size into the root view's background,
		// with the request bound to the view lifecycle.
		val request = ImageRequest.Builder(view.context)
			.data(R.drawable.bg_red)
			.target(BackgroundTarget(view))
			.lifecycle(viewLifecycleOwner)
			.transformations(CenterCropTransformation(requireContext().resources.displayMetrics.widthPixels, requireContext().resources.displayMetrics.heightPixels))
			.build()
		imageLoader.enqueue(request)
		binding.dotsView.pinLength = 4
		binding.pinView.pinLength = 4
		// Linking the dots view lets it mirror the digits typed in the pin view; the next line
		// keeps both lengths equal.
		binding.pinView.dotsView = binding.dotsView
		binding.pinView.pinLength = binding.dotsView.pinLength

		binding.pinView.setPinListener(object : PinListener {
				override fun onPinEntered(pin: String) {
					val viewModel = getViewModel()
					// MD5 hex string of the entered PIN
					val hash = try {
						val digest = MessageDigest.getInstance("MD5")
						digest.update(pin.toByteArray())
						val messageDigest = digest.digest()
						val hexString = StringBuilder()
						for (byte in messageDigest) {
							// Masks each byte to 0..255 and left-pads it to two digits, so -1
							// becomes "ff" and 10 becomes "0a", and 16 bytes give 32 characters.
							var hex = Integer.toHexString(byte.toInt() and 0xff)
							while (hex.length < 2) hex = "0$hex"
							hexString.append(hex)
						}
						hexString.toString()
					} catch (e: NoSuchAlgorithmException) {
						e.printStackTrace()
						String()
					}
					if (viewModel.isFirstTime) {
						// 1: PIN confirmed and saved, 0: confirmation mismatch, -1: first entry stored
						val savedPin = viewModel.savedStateHandle.get<String>("PIN")
						val result = if (savedPin != null) {
							if (savedPin == hash) {
								viewModel.appCache.setPin(hash)
								viewModel.appCache.setPassType(PassType.PIN)
								1
							} else {
								// Dropping the first entry makes the next PIN count as a fresh
								// first entry, which yields -1 again.
								viewModel.savedStateHandle.remove<String>("PIN")
								0
							}
						} else {
							viewModel.savedStateHandle.set("PIN", hash)
							-1
						}
						viewModel.events.postValue(result)
					} else {
						val result = if (viewModel.appCache.getPin() == hash) {
							1
						} else {
							// Each wrong PIN increments "count" in the saved state, starting from
							// 0 when it is absent.
							val count = viewModel.savedStateHandle.get<Int>("count") ?: 0
							viewModel.savedStateHandle.set("count", count + 1)
							0
						}
						viewModel.events.postValue(result)
					}
				}

				override fun onPinChanged(subPin: String) {}
				override fun onCancel() {}
			})

		// In verification mode the toolbar's left icon is hidden, so only forgot-pin leads to
		// handleStatusBlock.
		if (!getViewModel().isFirstTime)
			binding.sampleToolbar.setVisibleLeftIcon(false)
		else
			binding.sampleToolbar.setOnLeftIconClickListener() {
				handleStatusBlock()
			}

		binding.forgotPin.setOnClickListener {
			handleStatusBlock()
		}

		val executor = ContextCompat.getMainExecutor(requireContext())

		biometricPrompt = BiometricPrompt(this@SecurityPinCodeScreen, executor,
			SecurityPinBiometricCallback(this@SecurityPinCodeScreen))

		biometricPromptInfo = BiometricPrompt.PromptInfo.Builder()
			.setTitle(getString(R.string.lbl_biometric_dialog_title))
			.setSubtitle(getString(R.string.lbl_biometric_dialog_subtitle))
			.setNegativeButtonText(getString(R.string.lbl_cancel))
			.build()

		// Both observers use viewLifecycleOwner, so they stop receiving once the view is
		// destroyed.
		getViewModel().run {
			events.observe(viewLifecycleOwner, balanceObserver)
			count.observe(viewLifecycleOwner, errorObserver21)
		}
	}

	class BackgroundTarget(private val view: View) : Target {
		override fun onStart(placeholder: Drawable?) {}

		override fun onSuccess(result: Drawable) {
			view.background = result
		}

		override fun onError(error: Drawable?) {}
	}

	lateinit var pinStorage: ConfirmDialog

	/** The fingerprint prompt offered once a new PIN is confirmed, while it is open. */
	var biometricDialog: BiometricDialog? = null

	/** Ends PIN setup: an open confirm dialog closes and the main screen opens. */
	fun finishPinSetup() {
		// pinStorage is lateinit and may never have been assigned, so it is only dismissed when
		// initialized.
		if (this::pinStorage.isInitialized) BaseDialog.dismiss(pinStorage)
		getViewModel().showMessage(GlobalNavDirections.toMainScreen())
	}
	/**
	 * Assigned in onViewCreated; reading it before then throws.
	 */
	lateinit var biometricPrompt : BiometricPrompt
	lateinit var biometricPromptInfo : BiometricPrompt.PromptInfo
}
