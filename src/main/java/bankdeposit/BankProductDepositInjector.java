/*
 * BankProductDepositScreenBase casts its component to this, injecting the screen once.
 */
package bankdeposit;

import uz.ziraat.mobile.ui.bank_products.deposit.BankProductDepositScreen;

public interface BankProductDepositInjector {
    void inject(BankProductDepositScreen BankProductDepositScreen);
}
