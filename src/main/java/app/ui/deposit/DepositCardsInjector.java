/*
 * Implemented by the generated component to inject a DepositCardsScreen.
 */
package app.ui.deposit;

import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.cards.DepositCardsScreen;

public interface DepositCardsInjector {
    void injectDepositCards(DepositCardsScreen screen);
}
