/*
 * ChoosePaymentTypeScreenBase casts its component to this, injecting the screen once on attach.
 */
package depositpayment;

import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.ChoosePaymentTypeScreen;

public interface DepositPaymentInjector {
    void inject(ChoosePaymentTypeScreen ChoosePaymentTypeScreen);
}
