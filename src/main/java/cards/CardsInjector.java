/*
 * Declares the method the Hilt component uses to inject the cards screen.
 */
package cards;

import uz.ziraat.mobile.ui.cards.CardsScreen;

public interface CardsInjector {

  void injectCardsScreen(CardsScreen cardsScreen);

}
