/*
 * Injection entry point that the fragment's generated Hilt component is cast to for
 * AccountsScreen.
 */
package app.observers;

import uz.ziraat.mobile.ui.accounts.AccountsScreen;

public interface AccountsScreenInjector {
    void inject(AccountsScreen accountsScreen);
}
