/*
 * Declares the injection method that OpenDepositBaseFragment calls once on attach.
 */
package deposits2;

import uz.ziraat.mobile.ui.deposits.online_deposits.OpenDepositScreen;

public interface OpenDepositInjector {
    void inject(OpenDepositScreen openDepositScreen);
}
