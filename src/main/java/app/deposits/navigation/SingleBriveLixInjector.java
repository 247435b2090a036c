/*
 * Declares the injection call the generated component offers for SingleBriveLixScreen.
 */
package app.deposits.navigation;

import uz.ziraat.mobile.ui.deposits.online_deposits.single_online_deposit.SingleBriveLixScreen;

public interface SingleBriveLixInjector {
    void injectSingleBriveLixScreen(SingleBriveLixScreen singleBriveLixScreen);
}
