/*
 * Implemented by the generated component; ForgotPasswordFragmentBase calls it once on attach.
 */
package forgotpassword;

import uz.ziraat.mobile.ui.forgot.ForgotPasswordScreen;

public interface ForgotScreenInjector {
    void inject(ForgotPasswordScreen forgotPasswordScreen);
}
