/*
 * Injection entry point that the Hilt fragment base calls once per fragment to fill the screen's
 * dependencies.
 */
package payments.fields.screen;

import uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreen;

public interface PaymentFieldsInjector {
    void injectScreen(PaymentFieldsScreen screen);
}
