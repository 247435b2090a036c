/*
 * Injection entry point for the personal account-to-account transfer page.
 */
package transfer.navigation;

import uz.ziraat.mobile.ui.transfer.page.personal.account_to_account.PersonalAccountToAccountPage;

public interface AccountToAccountInjector {
    void injectAccountToAccount(PersonalAccountToAccountPage obj);
}
