/*
 * The generated component is cast to this type so the fragment base can inject the screen's
 * fields.
 */
package ui.autopayment.nav;

import uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.AutomaticPaymentDoneScreen;

public interface AutomaticPaymentDoneScreenInjector {
    void injectAutomaticPaymentDoneScreen(AutomaticPaymentDoneScreen automaticPaymentDoneScreen);
}
