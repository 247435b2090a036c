/*
 * Declares the member-injection entry point that AccountsBaseFragment calls once on attach.
 */
package accounts;

import uz.ziraat.mobile.ui.main.page.account.AccountsPage;

public interface AccountsPageInjector {

    void inject(AccountsPage accountsPage);
}
