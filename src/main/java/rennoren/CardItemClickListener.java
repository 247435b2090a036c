/*
 * Handles a tap on one card entry by keeping the dialog and the card the entry was built for.
 */
package rennoren;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.dialogs.CardsBottomDialog;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

public final class CardItemClickListener implements View.OnClickListener {
    public final CardsBottomDialog dialog;

    public final CardDTO item;

    public CardItemClickListener(CardsBottomDialog cardsBottomDialog, CardDTO cardDTO) {
        this.dialog = cardsBottomDialog;
        this.item = cardDTO;
    }

    // Passes the chosen card to the dialog's callback, then closes the dialog.
    @Override
    public void onClick(View view) {
        CardsBottomDialog cardsBottomDialog = this.dialog;
        CardDTO cardDTO = this.item;
        // Both values come from the constructor; these checks fail fast if either was null.
        Intrinsics.checkNotNullParameter(cardsBottomDialog, "this$0");
        Intrinsics.checkNotNullParameter(cardDTO, "$item");
        cardsBottomDialog.getOnCardClick().invoke(cardDTO);
        // Dismissal comes after the callback, so the callback runs while the dialog is still
        // shown.
        cardsBottomDialog.dismiss();
    }
}
