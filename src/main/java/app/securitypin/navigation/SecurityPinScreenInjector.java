/*
 * Injection entry point that the security PIN fragment casts its component to, taking a
 * SecurityPinCodeScreen.
 */
package app.securitypin.navigation;

import uz.ziraat.mobile.ui.security_settings.pin.SecurityPinCodeScreen;

public interface SecurityPinScreenInjector {
    void injectSecurityPinScreen(SecurityPinCodeScreen securityPinCodeScreen);
}
