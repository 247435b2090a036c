/*
 * Type the fragment base casts its generated component to so it can inject DepositsScreen.
 */
package ui.deposit.nav;

import uz.ziraat.mobile.ui.deposits.offline_deposit.DepositsScreen;

public interface DepositsScreenInjector {
    void injectDepositsScreen(DepositsScreen depositsScreen);
}
