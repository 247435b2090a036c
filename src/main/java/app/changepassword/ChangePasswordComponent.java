/*
 * Injection entry point that the Hilt base fragment casts its component to.
 */
package app.changepassword;

import uz.ziraat.mobile.ui.change_password.ChangePasswordScreen;

public interface ChangePasswordComponent {
    void inject(ChangePasswordScreen changePasswordScreen);
}
