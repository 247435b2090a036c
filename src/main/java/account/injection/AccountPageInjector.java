package account.injection;

import uz.ziraat.mobile.ui.accounts.page.AccountPage;

/**
 * Member injection of AccountPage; the fragment component is cast to this type on attach.
 */
public interface AccountPageInjector {
    void injectAccountPage(AccountPage screen);
}
