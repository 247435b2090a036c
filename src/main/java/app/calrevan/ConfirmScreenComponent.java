/*
 * Injection entry point that the Hilt base fragment casts its component to.
 */
package app.calrevan;

import uz.ziraat.mobile.ui.automatic_payments.confirm.AutomaticPaymentConfirmScreen;

public interface ConfirmScreenComponent {
    void inject(AutomaticPaymentConfirmScreen automaticPaymentConfirmScreen);
}
