/*
 * Three-state outcome that AutoPaymentHistoryDTO decodes by constant name through its enum
 * serializer.
 */
package uz.ziraat.mobile.ui.automatic_payments.model.response;

public enum HistoryStatus {
    PREPARED, // tayyorlandi

    PAYED,

    FAILED
}
