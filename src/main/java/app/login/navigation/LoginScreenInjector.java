/*
 * Injection entry point that the login fragment casts its component to.
 */
package app.login.navigation;

import uz.ziraat.mobile.ui.login.LoginScreen;

public interface LoginScreenInjector {
    void injectLoginScreen(LoginScreen loginScreen);
}
