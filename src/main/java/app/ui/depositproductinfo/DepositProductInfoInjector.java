/*
 * Injector the deposit product info base calls with the screen on first attach.
 */
package app.ui.depositproductinfo;

import uz.ziraat.mobile.ui.bank_products.deposit.deposit_more.DepositProductInfoScreen;

public interface DepositProductInfoInjector {
    void inject(DepositProductInfoScreen depositProductInfoScreen);
}
