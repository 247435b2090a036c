/*
 * Component side that injects dependencies into an AccountStatementScreen fragment.
 */
package app.di;

import uz.ziraat.mobile.ui.accounts.statement.AccountStatementScreen;

public interface AccountStatementInjector {

    void inject(AccountStatementScreen fragment);

}
