package listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

import uz.ziraat.core.models.CardData;
import uz.ziraat.mobile.ui.ChooseCardDialog;

/**
 * Click on a card row; {@code kind} says which list: 1 is a row of the choose-card sheet, whose
 * card goes to the sheet's onCardSelected before the sheet closes.
 */
public final class CardClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    public CardClickListener(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            ChooseCardDialog.CardAdapter.CardViewHolder holder = (ChooseCardDialog.CardAdapter.CardViewHolder) target;
            ChooseCardDialog dialog = (ChooseCardDialog) payload;
            CardData card = holder.getCard();
            Function1<CardData, kotlin.Unit> onCardSelected = dialog.getOnCardSelected();
            if (card != null && onCardSelected != null) {
                onCardSelected.invoke(card);
            }
            dialog.dismiss();
        }
    }
}
