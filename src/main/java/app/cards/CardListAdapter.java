/*
 * Shows a list of bank cards in a RecyclerView. It inflates one small card row per item and loads
 * each card's picture asynchronously. It fills in the PAN, title, expiry and balance, and switches
 * between the normal and blocked views by status. DiffCallback matches rows by cardId and then by
 * full equality, so ListAdapter only rebinds cards that changed. Taps on a row's background image
 * go to ItemClickRouter, which is given this adapter and the holder.
 */
package app.cards;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.ext.ViewUtils;
import app.money.AmountFormatKt;
import app.ui.handlers.ItemClickRouter;

import app.observers.MiscUtils;

import ui.adapter.BaseViewHolder;

import util.Preconditions;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.cards.page_card.PageCardScreen;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

public final class CardListAdapter extends ListAdapter {

    /**
     * A single shared callback passed to the ListAdapter super constructor; it holds no state, so
     * one instance serves every adapter.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();
    /**
     * Only read while binding, so changing it affects rows only once they are bound again; when
     * true, the balance text becomes "****" instead of the formatted amount.
     */
    public boolean hideBalance;
    /**
     * Set from the PageCardScreen passed to the constructor; the adapter itself never calls it in
     * the code here.
     */
    public final CardClickListener listener;

    // Binds the card at the given position to its holder
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardViewHolder cardViewHolder = (CardViewHolder) holder;
        // The card is read through the holder's adapter position rather than the position
        // argument.
        CardDTO item = (CardDTO) getItem(cardViewHolder.getAdapterPosition());
        AppCompatImageView container = cardViewHolder.backgroundImage;
        // The URL is null when the card has no additions; the request below is still enqueued with
        // that null data, and the placeholder and error drawables cover the image.
        String url = item.additions != null ? item.additions.imgX2 : null;

        // The image loader is looked up from the target view, and the request context comes from
        // the same view.
        coil.ImageLoader imageLoader = MiscUtils.getImageLoader(container, "context");
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context);
        builder.data(url);
        // A placeholder card picture while the bank's art loads, or where it can't be loaded.
        builder.placeholder(R.drawable.ph_mainacc_card).error(R.drawable.ph_mainacc_card);

        // The load is asynchronous and targets the view directly, so the picture can appear after
        // the text fields below are set.
        imageLoader.enqueue(builder.target(container).build());
        ((AppCompatTextView) cardViewHolder.panText).setText(item.pan);
        ((AppCompatTextView) cardViewHolder.amountText).setText(item.title);
        ((AppCompatTextView) cardViewHolder.expireText).setText(item.expire != null ? AmountFormatKt.formatExpiry(item.expire) : null);

        // The currency enum's name becomes the suffix; for example a balance of 123456.0 with name
        // "UZS" shows "1,234.56 UZS", and a null currency shows the amount alone.
        String currencyName = item.currency != null ? item.currency.name() : null;
        ((AppCompatTextView) cardViewHolder.balanceText).setText(hideBalance ? "****" : AmountFormatKt.formatAmountWithCurrency(item.balance, currencyName));
        String status = item.status;

        // "BLOCKED" shows the blocked views; "ACTIVE" and any other status show the normal card
        // view, so a recycled holder never keeps a previous card's state.
        if (!Intrinsics.areEqual(status, "BLOCKED")) {
            ViewUtils.hide(cardViewHolder.backgroundLockImage);
            ViewUtils.show(cardViewHolder.cardView);
            ViewUtils.hide(cardViewHolder.cardBlockedView);
        } else if (Intrinsics.areEqual(status, "BLOCKED")) {
            ViewUtils.show(cardViewHolder.backgroundLockImage);
            ViewUtils.hide(cardViewHolder.cardView);
            ViewUtils.show(cardViewHolder.cardBlockedView);
        }
    }

    /** The card at position; public so that the row's click router can read it. */
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    public CardListAdapter(PageCardScreen listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    // Creates a holder for one card row
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflated layout must contain every id that CardViewHolder looks up, or holder
        // creation fails.
        View view = Preconditions.inflate(parent, R.layout.list_card_small_2);
        return new CardViewHolder(view);
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback {

        // Same card when the ids match
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            CardDTO oi = (CardDTO) oldItem;
            CardDTO ni = (CardDTO) newItem;
            Intrinsics.checkNotNullParameter(oi, "oi");
            Intrinsics.checkNotNullParameter(ni, "ni");
            // Matching ids let DiffUtil treat the row as the same card updated in place, rather
            // than as a removal and an insertion.
            return Intrinsics.areEqual(oi.cardId, ni.cardId);
        }

        // Same content when the cards are equal
        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            CardDTO oi = (CardDTO) oldItem;
            CardDTO ni = (CardDTO) newItem;
            Intrinsics.checkNotNullParameter(oi, "oi");
            Intrinsics.checkNotNullParameter(ni, "ni");
            // Depends on CardDTO's equals; any field difference, such as a balance or status
            // change, triggers a rebind of that row.
            return Intrinsics.areEqual(oi, ni);
        }
    }

    public final class CardViewHolder extends BaseViewHolder {

        public static final int DEFAULT_TYPE = 0;
        public final AppCompatTextView panText;
        public final CardView cardView;
        public final CardView cardBlockedView;
        public final AppCompatTextView amountText;
        public final AppCompatTextView balanceText;
        public final AppCompatTextView expireText;
        public final AppCompatImageView backgroundImage;
        public final AppCompatImageView backgroundLockImage;

        /**
         * Looks up eight views once per holder and checks each for null, so a missing id fails
         * here and not later during binding.
         */
        public CardViewHolder(View containerView) {
            super(containerView);
            View findViewById = containerView.findViewById(R.id.panText);
            Intrinsics.checkNotNullExpressionValue(findViewById, "containerView.findViewById(R.id.panText)");
            this.panText = (AppCompatTextView) findViewById;
            View findViewById2 = containerView.findViewById(R.id.card);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "containerView.findViewById(R.id.card)");
            this.cardView = (CardView) findViewById2;
            View findViewById3 = containerView.findViewById(R.id.cardBlocked);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "containerView.findViewById(R.id.cardBlocked)");
            this.cardBlockedView = (CardView) findViewById3;
            View findViewById4 = containerView.findViewById(R.id.amountText);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "containerView.findViewById(R.id.amountText)");
            this.amountText = (AppCompatTextView) findViewById4;
            View findViewById5 = containerView.findViewById(R.id.balanceTextCard);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "containerView.findViewById(R.id.balanceTextCard)");
            this.balanceText = (AppCompatTextView) findViewById5;
            View findViewById6 = containerView.findViewById(R.id.expireText);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "containerView.findViewById(R.id.expireText)");
            this.expireText = (AppCompatTextView) findViewById6;
            View findViewById7 = containerView.findViewById(R.id.backgroundImage);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "containerView.findViewById(R.id.backgroundImage)");
            this.backgroundImage = (AppCompatImageView) findViewById7;
            View findViewById8 = containerView.findViewById(R.id.backgroundImageLock);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "containerView.findViewBy\u2026R.id.backgroundImageLock)");
            this.backgroundLockImage = (AppCompatImageView) findViewById8;

            // Only the background image is made clickable; the router gets both the adapter and
            // this holder so it can resolve which card was tapped.
            backgroundImage.setOnClickListener(new ItemClickRouter(CardListAdapter.this, 2, CardViewHolder.this));
        }
    }

    /**
     * Receives the tapped card; the constructor takes a PageCardScreen in this role.
     */
    public interface CardClickListener {
        void onCardClicked(CardDTO card);
    }
}
