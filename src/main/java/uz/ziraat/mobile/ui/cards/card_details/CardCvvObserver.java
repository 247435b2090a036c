/*
 * Serves two card details streams, chosen by mode. Mode 0 ignores the emitted value and only
 * clears the screen's nfcPinRequested flag. Any other mode reads the value as a Result, sending a
 * Success through handleSuccess with a callback bound to the screen and an Error to the global
 * error handler.
 */
package uz.ziraat.mobile.ui.cards.card_details;

import androidx.lifecycle.Observer;

import uz.ziraat.core.base.Result;
import uz.ziraat.mobile.base.NavigationFragment;

public final class CardCvvObserver implements Observer {

    public final int mode;

    public final CardDetailsScreen screen;

    public CardCvvObserver(CardDetailsScreen cardDetailsScreen, int mode) {
        this.mode = mode;
        this.screen = cardDetailsScreen;
    }

    @Override
    public final void onChanged(Object obj) {
        CardDetailsScreen cardDetailsScreen = this.screen;
        // Every mode other than 0 takes the Result branch, where Loading and null values fall
        // through both checks and do nothing.
        switch (this.mode) {
            case 0:
                if (cardDetailsScreen.nfcPinRequested) {
                    cardDetailsScreen.nfcPinRequested = false;
                }
                break;
            default:
                Result result = (Result) obj;
                if (result instanceof Result.Success) {
                    NavigationFragment.handleSuccess(cardDetailsScreen, (Result.Success) result, new CardDetailsScreen$cardCvvMessageObserver$1$1(cardDetailsScreen), 1);
                } else if (result instanceof Result.Error) {
                    NavigationFragment.handleGlobalError(cardDetailsScreen, (Result.Error) result);
                }
                break;
        }
    }
}
