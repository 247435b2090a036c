package cards2;

import uz.ziraat.mobile.ui.cards.card_details.CardDetailsScreen;

/** What the fragment component does for CardDetailsScreen: injects its members. */
public interface CardDetailsScreenInjector {
    void injectCardDetailsScreen(CardDetailsScreen screen);
}
