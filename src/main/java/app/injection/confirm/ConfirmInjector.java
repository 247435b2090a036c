/*
 * Declares the injection call the generated component offers for ConfirmScreen.
 */
package app.injection.confirm;

import uz.ziraat.mobile.ui.confirm.ConfirmScreen;

public interface ConfirmInjector {
    void injectConfirmScreen(ConfirmScreen confirmScreen);
}
