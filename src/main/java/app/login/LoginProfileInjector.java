/*
 * Injection entry point the login profile fragment casts its Hilt component to.
 */
package app.login;

import uz.ziraat.mobile.ui.login_profile.LoginProfileScreen;

public interface LoginProfileInjector {
    void inject(LoginProfileScreen loginProfileScreen);
}
