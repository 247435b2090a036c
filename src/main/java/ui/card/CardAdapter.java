/*
 * Shows a list of CardDTO cards, each row a CardItemView with 56dp side and 8dp vertical margins.
 * Submitted lists are diffed by CardDiffCallback: rows match by pan and are redrawn only when
 * CardDTO.equals reports a change. Binding masks or shows the balance according to hideBalance. A
 * tap on a row goes through CardClickListener to listener.onCardClick, and each holder's eye
 * button gets a ClickAction bound to this adapter.
 */
package ui.card;

import util.Preconditions;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import listeners.ClickAction;

import ui.cardview.CardItemView;

import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

public final class CardAdapter
    extends ListAdapter<CardDTO, CardAdapter.CardViewHolder> {

    /**
     * One shared callback serves every instance; it has no fields, and ListAdapter needs it in the
     * constructor.
     */
    public static final CardDiffCallback DIFF_CALLBACK = new CardDiffCallback();
    public CardActionListener listener;
    /**
     * Read only in onBindViewHolder, so setting it changes rows that are already bound only once
     * they are bound again.
     */
    public boolean hideBalance;

    public CardAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        CardDTO item;
        // A position at or past getItemCount() yields no item, and the row then keeps whatever it
        // showed before.
        if (position >= this.getItemCount()) {
            item = null;
        } else {
            item = (CardDTO) this.getItem(position);
        }

        if (item != null) {
            CardItemView cardView = holder.cardView;
            cardView.bindCard(item, this.hideBalance);
            // The click listener reads the holder's current position at tap time, so a row that
            // was moved without a rebind still reports its own card.
            cardView.setOnClickListener(v -> {
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    new CardClickListener(this, current).onClick(v);
                }
            });
        }

    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        CardItemView cardView = new CardItemView(context);
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(layoutParams);
        // The copied params keep the MATCH_PARENT size set in CardItemView's constructor, so in a
        // 360dp wide list, 56dp on each side leaves the card 248dp wide.
        params.setMargins(Preconditions.dpToPx(56), Preconditions.dpToPx(8), Preconditions.dpToPx(56), Preconditions.dpToPx(8));
        cardView.setLayoutParams(params);
        return new CardViewHolder(cardView);
    }

    /**
     * Set through the public listener field; while that field is null, CardClickListener drops
     * taps.
     */
    public interface CardActionListener {
        void onCardClick(CardDTO card);

        void onEyeToggled(boolean hidden);
    }

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public final CardItemView cardView;
        public static final int viewType = 0;

        public CardViewHolder(CardItemView cardView) {
            super(cardView);
            this.cardView = cardView;
            // Set once when the holder is made, not on each bind; it receives this adapter rather
            // than a card or a position.
            cardView.setOnEyeClickListener(new ClickAction(15, CardAdapter.this));
        }
    }

    public static final class CardDiffCallback extends DiffUtil.ItemCallback<CardDTO> {

        @Override
        public boolean areItemsTheSame(CardDTO oldItem, CardDTO newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Intrinsics.areEqual treats two null pans as equal, so cards that have no pan all
            // count as the same item.
            return Intrinsics.areEqual(oldItem.pan, newItem.pan);
        }

        @Override
        public boolean areContentsTheSame(CardDTO oldItem, CardDTO newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Uses CardDTO.equals, so a row whose pan is unchanged is rebound only when equals
            // reports a difference.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }
}
