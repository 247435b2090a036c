/*
 * Declares the injection call the generated component offers for DeleteAutoPaymentScreen.
 */
package app.injection.deletepayment;

import uz.ziraat.mobile.ui.automatic_payments.delete.DeleteAutoPaymentScreen;

public interface DeleteAutoPaymentInjector {
    void injectDeleteAutoPaymentScreen(DeleteAutoPaymentScreen deleteAutoPaymentScreen);
}
