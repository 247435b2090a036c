/*
 * Entry point the deposit fragment casts its generated component to, for injecting a
 * BriveLixStateScreen.
 */
package app.deposit.online;

import uz.ziraat.mobile.ui.deposits.online_deposits.state.BriveLixStateScreen;

public interface BriveLixInjector {
    void inject(BriveLixStateScreen screen);
}
