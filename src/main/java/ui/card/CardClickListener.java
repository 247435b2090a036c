/*
 * Resolves a card tap: at click time it reads the adapter's current list at the stored position
 * and passes that card to the adapter's listener. A position past the list's end or a null
 * listener turns the click into a no-op.
 */
package ui.card;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

/**
 * Click handler for one card row. It holds the position the row has at the time of the click.
 */
public final class CardClickListener implements View.OnClickListener {

    public CardClickListener(CardAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View it) {
        CardAdapter owner = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        CardDTO item;
        // Guards against the list having shrunk since this listener was created.
        if (position >= owner.getItemCount()) {
            item = null;
        } else {
            item = owner.getCurrentList().get(position);
        }

        if (item != null) {
            CardAdapter.CardActionListener cardListener = owner.listener;
            if (cardListener != null) {
                cardListener.onCardClick(item);
            }
        }

    }

    public final CardAdapter adapter;
    public final int position;

}
