/*
 * Implemented by the generated component; PaymentConfirmationFragmentBase casts to it to inject
 * its screen.
 */
package payment;

import uz.ziraat.mobile.ui.payments.confirmation.PaymentConfirmationScreen;

public interface PaymentConfirmationInjector {
    void inject(PaymentConfirmationScreen paymentConfirmationScreen);
}
