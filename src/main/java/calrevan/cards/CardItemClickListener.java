/*
 * Handles a tap on one row of CardListAdapter. It hands the row's card to the adapter's card click
 * callback when one is set. It then moves the adapter's selected position to the tapped row and
 * asks the adapter to redraw both the old and the new selected row.
 */
package calrevan.cards;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.automatic_payments.cards.CardListAdapter;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

public final class CardItemClickListener implements View.OnClickListener {

    public final CardListAdapter screen;

    public final CardDTO card;

    public final CardListAdapter.CardViewHolder holder;

    @Override
    public final void onClick(View it) {
        CardListAdapter this$0 = this.screen;
        CardDTO item = this.card;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        CardListAdapter.OnCardClickListener onCardClickListener = this$0.cardClickListener;
        // The callback is optional; with none set, the tap still moves the selection.
        if (onCardClickListener != null) {
            Intrinsics.checkNotNullExpressionValue(item, "item");
            onCardClickListener.onCardClick(item);
        }
        // Refresh the previously selected item and the newly selected one
        int previous = this$0.selectedPosition;
        this$0.notifyItemRangeChanged(previous, 1, (Object) null);
        // The position is read at tap time, not stored at bind time, so the index follows any rows
        // inserted or removed since the holder was bound.
        int position = holder.getAdapterPosition();
        this$0.selectedPosition = position;
        this$0.notifyItemRangeChanged(position, 1, (Object) null);
    }

    public CardItemClickListener(CardListAdapter screen, CardDTO card, CardListAdapter.CardViewHolder holder) {
        this.screen = screen;
        this.card = card;
        this.holder = holder;
    }
}
