/*
 * The three entry types PaymentCheckData can hold; it writes them to a parcel by name and defaults
 * to IN_PAYMENT.
 */
package uz.ziraat.mobile.ui.payments.check.model;

public enum PaymentEnterType {
    IN_PAYMENT,
    IN_TRANSFER_HISTORY,
    IN_FAVORITE;

    private PaymentEnterType() {
    }
}
