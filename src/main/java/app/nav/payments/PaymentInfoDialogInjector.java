/*
 * The no-argument injection call that BasePaymentInfoDialog makes on its component.
 */
package app.nav.payments;

public interface PaymentInfoDialogInjector {
    void inject();
}
