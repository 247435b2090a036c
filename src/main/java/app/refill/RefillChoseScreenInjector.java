/*
 * Injection entry point for RefillChoseScreen; the fragment component is cast to this interface.
 */
package app.refill;

import uz.ziraat.mobile.ui.deposits.online_deposits.refill.RefillChoseScreen;

public interface RefillChoseScreenInjector {
    void injectRefillChoseScreen(RefillChoseScreen refillChoseScreen);
}
