package app.ui

import uz.ziraat.mobile.ui.security_settings.pin.SecurityPinCodeScreen

/**
 * No-argument callbacks handed to dialogs; [kind] picks the screen step to run. Kind 27: the
 * biometric prompt on the PIN-setup screen succeeded, so the setup is finished.
 */
class ScreenCallback(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            27 -> (target as SecurityPinCodeScreen).finishPinSetup()
        }
    }
}
