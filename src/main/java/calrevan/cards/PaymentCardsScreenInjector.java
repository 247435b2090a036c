/*
 * Entry point the Hilt component implements to inject a PaymentCardsScreen.
 */
package calrevan.cards;

import uz.ziraat.mobile.ui.automatic_payments.cards.PaymentCardsScreen;

public interface PaymentCardsScreenInjector {
    void injectPaymentCardsScreen(PaymentCardsScreen paymentCardsScreen);
}
