package ui.navigation;

import uz.ziraat.mobile.ui.accounts.details.AccountDetailsScreen;

/**
 * Member injection of AccountDetailsScreen; the fragment component is cast to this type on attach.
 */
public interface AccountDetailsInjector {
    void injectAccountDetailsScreen(AccountDetailsScreen screen);
}
