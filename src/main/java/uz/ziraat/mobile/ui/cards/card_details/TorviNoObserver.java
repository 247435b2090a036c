/*
 * Serves two TorviNo streams on the card details screen, chosen by mode: mode 0 only hides the
 * screen loader, and any other mode shows an action dialog from DialogFactory, built with F1(), a
 * shared first callback and a second callback bound to the screen.
 */
package uz.ziraat.mobile.ui.cards.card_details;

import androidx.lifecycle.Observer;

import app.dialog.DialogFactory;

public final class TorviNoObserver implements Observer {

    public final int mode;

    public final CardDetailsScreen screen;

    public TorviNoObserver(CardDetailsScreen cardDetailsScreen, int mode) {
        this.mode = mode;
        this.screen = cardDetailsScreen;
    }

    @Override
    public final void onChanged(Object obj) {
        CardDetailsScreen cardDetailsScreen = this.screen;
        switch (this.mode) {
            // Neither mode reads the emitted value.
            case 0:
                cardDetailsScreen.hideLoader();
                break;
            default:
                DialogFactory.createActionDialog(cardDetailsScreen.F1(), CardDetailsScreen$torviNoDeleteDialogObserver$1$1.INSTANCE, new CardDetailsScreen$torviNoDeleteDialogObserver$1$2(cardDetailsScreen)).show();
                break;
        }
    }
}
