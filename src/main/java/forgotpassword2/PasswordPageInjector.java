/*
 * Injection entry point that the generated component provides for PasswordPage.
 */
package forgotpassword2;

import uz.ziraat.mobile.ui.forgot.page.password.PasswordPage;

public interface PasswordPageInjector {
    void injectPasswordPage(PasswordPage passwordPage);
}
