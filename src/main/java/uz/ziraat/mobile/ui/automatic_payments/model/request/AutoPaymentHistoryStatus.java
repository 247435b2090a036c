/*
 * Defines the three states by which auto-payment history requests can be filtered.
 */
package uz.ziraat.mobile.ui.automatic_payments.model.request;

public enum AutoPaymentHistoryStatus {
    PREPARED,
    PAYED,
    FAILED
}
