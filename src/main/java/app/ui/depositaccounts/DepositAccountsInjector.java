/*
 * Injector the deposit accounts base calls with the screen on first attach.
 */
package app.ui.depositaccounts;

import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.accounts.DepositAccountsScreen;

public interface DepositAccountsInjector {
    void inject(DepositAccountsScreen depositAccountsScreen);
}
