/*
 * Injection entry point that the payment fields dialog casts its generated component to.
 */
package app.payments.fields;

public interface PaymentFieldsInjector {
  void injectPaymentFields();
}
