/*
 * Contract the component implements to inject a withdraw deposit screen.
 */
package deposit.withdraw;

import uz.ziraat.mobile.ui.deposits.online_deposits.withdraw.WithdrawDepositScreen;

public interface WithdrawDepositInjector {
  void inject(WithdrawDepositScreen withdrawDepositScreen);
}
