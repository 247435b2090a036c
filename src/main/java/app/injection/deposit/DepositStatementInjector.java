/*
 * Component contract that injects dependencies into a DepositStatementScreen instance.
 */
package app.injection.deposit;

import uz.ziraat.mobile.ui.deposits.offline_deposit.statement.DepositStatementScreen;

public interface DepositStatementInjector {
  void injectFragment(DepositStatementScreen fragment);
}
