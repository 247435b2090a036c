/*
 * Biometric prompt callback for the pattern lock screen: a successful authentication sets the
 * value 1 on the events of the object returned by the screen's createPresenter. The other callback
 * outcomes keep the base class behavior.
 */
package security.lock.injection;

import androidx.biometric.BiometricPrompt;

import uz.ziraat.mobile.ui.security_settings.lock.PatternLockScreen;

public final class PatternLockAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final PatternLockScreen screen;

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        screen.createPresenter().events.setValue(1);
    }

    public PatternLockAuthCallback(PatternLockScreen screen) {
        this.screen = screen;
    }
}
