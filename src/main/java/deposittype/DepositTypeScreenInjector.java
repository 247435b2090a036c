/*
 * Injection entry point that the generated component provides for DepositTypeScreen.
 */
package deposittype;

import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_type.DepositTypeScreen;

public interface DepositTypeScreenInjector {
    void injectDepositTypeScreen(DepositTypeScreen depositTypeScreen);
}
