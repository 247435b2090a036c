package app.callbacks

import uz.ziraat.mobile.ui.security_settings.pin.SecurityPinCodeScreen

/**
 * No-argument callbacks handed to dialogs; [kind] picks the screen step to run. Kind 24: the
 * biometric prompt on the PIN-setup screen failed or was dismissed, so biometric sign-in is
 * switched off and the setup finishes with the PIN alone.
 */
class FragmentCallback(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            24 -> with(target as SecurityPinCodeScreen) {
                getAppCache().setBiometricEnabled(false)
                finishPinSetup()
            }
        }
    }
}
