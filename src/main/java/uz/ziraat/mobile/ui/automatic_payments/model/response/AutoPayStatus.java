/*
 * Two-state status that AutoPaymentDTO decodes by constant name through its enum serializer.
 */
package uz.ziraat.mobile.ui.automatic_payments.model.response;

public enum AutoPayStatus {
    ACTIVE,

    INACTIVE
}
