/*
 * Biometric prompt callback bound to a SecurityPinCodeScreen. On a successful check it writes 1
 * into the screen's view model events; error and failure callbacks keep the base class behaviour.
 */
package app.securitypin.navigation;

import androidx.biometric.BiometricPrompt;

import uz.ziraat.mobile.ui.security_settings.pin.SecurityPinCodeScreen;

public final class SecurityPinBiometricCallback extends BiometricPrompt.AuthenticationCallback {
    public final SecurityPinCodeScreen screen;

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // Reports the successful biometric check to the screen's view model.
        this.screen.getViewModel().events.setValue(1);
    }

    public SecurityPinBiometricCallback(SecurityPinCodeScreen screen) {
        this.screen = screen;
    }
}
