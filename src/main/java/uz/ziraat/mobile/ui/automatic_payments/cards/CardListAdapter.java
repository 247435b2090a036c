/*
 * Shows payment cards as RecyclerView rows. ListAdapter diffs each submitted list on a background
 * thread with CardDiffCallback. onCreateViewHolder inflates the card layout into a CardViewHolder,
 * which caches its child views. onBindViewHolder then fills one row from its CardDTO: background
 * image, PAN, title, expiry, balance, click handler and blocked state. The public fields
 * selectedPosition, isBalanceHidden and cardClickListener are shared by all rows. Changing one
 * does not redraw rows already bound until the adapter is told to rebind them.
 */
package uz.ziraat.mobile.ui.automatic_payments.cards;

import util.Preconditions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ImageRequests;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ext.ViewUtils;

import app.money.AmountFormatKt;

import app.ui.dialog.UiHelper;

import calrevan.cards.CardItemClickListener;

import ui.adapter.BaseViewHolder;

import java.util.Objects;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

public final class CardListAdapter extends ListAdapter<CardDTO, CardListAdapter.CardViewHolder> {

    /**
     * One stateless callback shared by every adapter instance. It matches items by cardId and
     * compares their contents with CardDTO.equals.
     */
    public static final CardDiffCallback DIFF_CALLBACK = new CardDiffCallback();
    /**
     * Position of the selected row, or RecyclerView.NO_POSITION (-1) when no row is selected. Each
     * bind compares it with the bound position, so at most one row shows the selected state.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Public, like the other state fields, so code that holds this adapter can set or read it.
     * That includes the CardItemClickListener built on each bind, which is given the adapter
     * itself.
     */
    public OnCardClickListener cardClickListener;
    /**
     * When true, every row bound afterwards shows "****" in place of the formatted balance. Rows
     * already on screen keep their text until they are rebound.
     */
    public boolean isBalanceHidden;


    /**
     * ListAdapter needs the item callback at construction. It uses the callback to turn each
     * submitList into minimal insert, remove, move and change updates.
     */
    public CardListAdapter() {
        super(DIFF_CALLBACK);

    }


    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each new row is the list_custom_card layout inflated for the parent. The holder looks up
        // its child views once, so binds never search the view tree again.
        return new CardViewHolder(
                Preconditions.inflate(
                        parent,
                        R.layout.list_custom_card
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // setSelected runs on every bind with either true or false. A recycled view that was
        // selected therefore loses that state when it is bound at another position.
        holder.itemView.setSelected(selectedPosition == position);

        final CardDTO card = getItem(holder.getAdapterPosition());

        // A card without additions gives null image data. The request then cannot load, and the
        // placeholder drawable set below as the error image is shown.
        final String backgroundImg = card.additions != null ? card.additions.imgX2 : null;

        final AppCompatImageView imageView = holder.backgroundImageView;
        final coil.ImageLoader imageLoader = UiHelper.getImageLoader(imageView, "context");
        final Context context = imageView.getContext();
        // A new request is built on each bind from the image view's own context. This way the
        // picture always goes into the view of the row being bound.
        final coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(context);
        requestBuilder.data(backgroundImg);
        // The placeholder card shows while the picture loads and where it can't be loaded.
        requestBuilder.placeholder(R.drawable.ph_mainacc_card);
        requestBuilder.error(R.drawable.ph_mainacc_card);
        ImageRequests.enqueueInto(requestBuilder, imageView, imageLoader);

        holder.panTextView.setText(card.pan);
        holder.amountTextView.setText(card.title);
        // A missing expiry sets the text to null, which TextView shows as empty. A recycled row
        // therefore never keeps the previous card's expiry.
        holder.expireTextView.setText(card.expire != null ? AmountFormatKt.formatExpiry(card.expire) : null);

        // The currency's name() is the code passed to the formatter. A card with no currency
        // passes null.
        String currencyCode = card.currency != null ? card.currency.name() : null;

        // The mask is always four stars, whatever the length of the real balance. Hiding therefore
        // also hides how large the amount is.
        holder.balanceTextView.setText(
                isBalanceHidden ?  "****" :
                AmountFormatKt.formatAmountWithCurrency(
                        card.balance,
                        currencyCode
                )
        );

        // A new listener holding this card and holder replaces any listener left on the recycled
        // view. A click always reports the card that was bound last.
        holder.backgroundImageView.setOnClickListener(
                new CardItemClickListener(
                        this,
                        card,
                        holder
                )
        );

        // BLOCKED shows the lock and blocked views; any other status, including null, shows the
        // card view, so a recycled row never keeps another row's state.
        if (!Objects.equals(card.status, "BLOCKED")) {
            ViewUtils.hide(holder.backgroundLockView);
            ViewUtils.show(holder.cardView);
            ViewUtils.hide(holder.cardBlockedView);
        } else {
            ViewUtils.show(holder.backgroundLockView);
            ViewUtils.hide(holder.cardView);
            ViewUtils.show(holder.cardBlockedView);
        }
    }


    /**
     * Callback for a tapped card. It receives the CardDTO of that row.
     */
    public interface OnCardClickListener {
        void onCardClick(CardDTO card);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter. All views are found once in
     * the constructor and stay final for the holder's life.
     */
    public final class CardViewHolder extends BaseViewHolder {

        public final AppCompatTextView panTextView;
        public final CardView cardView;
        public final CardView cardBlockedView;
        public final AppCompatTextView amountTextView;
        public final AppCompatTextView balanceTextView;
        public final AppCompatTextView expireTextView;

        public final AppCompatImageView backgroundImageView;

        public final AppCompatImageView backgroundLockView;

        public CardViewHolder(View containerView) {
            super(containerView);
            panTextView = containerView.findViewById(R.id.panText);
            cardView = containerView.findViewById(R.id.card);
            cardBlockedView = containerView.findViewById(R.id.cardBlocked);
            amountTextView = containerView.findViewById(R.id.amountText);
            balanceTextView = containerView.findViewById(R.id.balanceTextCard);
            expireTextView = containerView.findViewById(R.id.expireText);
            backgroundImageView = containerView.findViewById(R.id.backgroundImage);
            backgroundLockView = containerView.findViewById(R.id.backgroundImageLock);

        }

    }

    public static final class CardDiffCallback extends DiffUtil.ItemCallback<CardDTO> {

        public CardDiffCallback() {
        }

        /**
         * Two cards are the same item when their cardIds are equal. Objects.equals counts two null
         * ids as equal, so cards that both lack an id are matched as one item.
         */
        @Override
        public boolean areItemsTheSame(
                @NonNull CardDTO oi,
                @NonNull CardDTO ni) {
            return Objects.equals(
                    oi.cardId,
                    ni.cardId
            );
        }

        /**
         * Contents are unchanged only when CardDTO.equals holds. A difference in any field covered
         * by that equals triggers a rebind of the row.
         */
        @Override
        public boolean areContentsTheSame(
                @NonNull CardDTO oi,
                @NonNull CardDTO ni) {
            return Objects.equals(
                    oi,
                    ni
            );
        }

    }
}
