/*
 * Handles each Result of the card block request on the card details screen. The block button is
 * disabled only while the value is Loading. A Success goes to the screen's dispatchByCode with two
 * callbacks bound to the screen, and an Error hides the block progress bar, re-renders through the
 * presenter and goes to the global error handler.
 */
package uz.ziraat.mobile.ui.cards.card_details;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.Objects;

import uz.ziraat.core.base.Result;
import uz.ziraat.mobile.base.NavigationFragment;

public final class BlockMessageObserver implements Observer {

    public final CardDetailsScreen screen;

    public BlockMessageObserver(CardDetailsScreen cardDetailsScreen) {
        this.screen = cardDetailsScreen;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean progressVisible;
        Result result2 = (Result) obj;
        CardDetailsScreen cardDetailsScreen = this.screen;
        // Any value other than Loading, null included, re-enables the button.
        cardDetailsScreen.getBinding().blockBtn.setEnabled(!Objects.equals(result2, Result.Loading.INSTANCE));
        if (result2 instanceof Result.Success) {
            cardDetailsScreen.dispatchByCode((Result.Success) result2, new CardDetailsScreen$blockMessageObserver$1$1(cardDetailsScreen), new CardDetailsScreen$blockMessageObserver$1$2(cardDetailsScreen));
        } else if (result2 instanceof Result.Error) {
            View view = cardDetailsScreen.getBinding().progressBarBlock;
            // 0 is View.VISIBLE; the bar is set to 8 (View.GONE) and the view re-rendered only
            // when it was showing, while handleGlobalError runs for every Error.
            if (view.getVisibility() == 0) {
                progressVisible = true;
            } else {
                progressVisible = false;
            }
            if (progressVisible) {
                cardDetailsScreen.getBinding().progressBarBlock.setVisibility(8);
                cardDetailsScreen.createPresenter().renderView();
            }
            NavigationFragment.handleGlobalError(cardDetailsScreen, (Result.Error) result2);
        }
    }
}
