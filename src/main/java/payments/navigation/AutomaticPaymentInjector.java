/*
 * Component contract with one method that takes an AutomaticPaymentUpdatedScreen.
 */
package payments.navigation;

import uz.ziraat.mobile.ui.automatic_payments.updated_main.AutomaticPaymentUpdatedScreen;

public interface AutomaticPaymentInjector {

    void inject(AutomaticPaymentUpdatedScreen screen);
}
