/*
 * Shows a list of CardDTO items in a RecyclerView and diffs updates by cardId through
 * CardDiffCallback. onCreateViewHolder inflates custom_card_item_two, requires each child view the
 * binding needs and builds a CardItemBinding. onBindViewHolder passes the item at that position to
 * CardViewHolder.bind. bind loads the card's image URL and fills the PAN, owner, expiry and
 * balance text. It also shows or hides a lock image depending on the status and attaches a click
 * handler built from the card and this adapter.
 */
package in;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ImageRequests;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;
import uz.ziraat.mobile.ui.transfer.page.personal.dialogs.CardsWithAccountDialog;

import ui.binding.CardItemBinding;
import ui.handlers.ClickDispatcherB;
import androidx.viewbinding.ViewBindings;
import app.ext.ViewUtils;
import app.money.AmountFormatKt;
import app.ui.dialog.UiHelper;
import requests.LoadRequest;

public final class CardAdapter extends ListAdapter<CardDTO, RecyclerView.ViewHolder> {

    /**
     * Two callbacks, one for a card and one for an inactive card. Neither is invoked directly in
     * this class.
     */
    public interface OnCardActionListener {
        void onCardClick(CardDTO card);

        void onInactiveCardClicked();
    }

    /**
     * Set once in the constructor from the dialog, which therefore has to implement
     * OnCardActionListener for the assignment to compile.
     */
    public final OnCardActionListener listener;

    public CardAdapter(CardsWithAccountDialog listener) {
        // DIFF_CALLBACK is declared further down, but as a static field it is initialized when the
        // class loads, before this constructor runs.
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View root = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_card_item_two, parent, false);


            // Each lookup stores its id first so a missing view is reported by resource name. All
            // eight children are required, and all eight are passed to the binding.
            int id;
            AppCompatTextView amountText = (AppCompatTextView)
                    ViewBindings.findChildViewById(root, (id = R.id.amountTextCustomCard));
            if (amountText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }

            AppCompatImageView backgroundImage = (AppCompatImageView)
                    ViewBindings.findChildViewById(root, (id = R.id.backgroundImageCustomCard));
            if (backgroundImage == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }

            AppCompatImageView backgroundImageLockCustomCard = (AppCompatImageView)
                    ViewBindings.findChildViewById(root, (id = R.id.backgroundImageLockCustomCard));
            if (backgroundImageLockCustomCard == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }

            AppCompatTextView balanceText = (AppCompatTextView)
                    ViewBindings.findChildViewById(root, (id = R.id.balanceTextCustomCard));
            if (balanceText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }

            AppCompatImageView buttonHide = (AppCompatImageView)
                    ViewBindings.findChildViewById(root, (id = R.id.buttonHideCustomCard));
            if (buttonHide == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }

            CardView cardViewCustomCard = (CardView)
                    ViewBindings.findChildViewById(root, (id = R.id.cardViewCustomCard));
            if (cardViewCustomCard == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }

            AppCompatTextView expireText = (AppCompatTextView)
                    ViewBindings.findChildViewById(root, (id = R.id.expireTextCustomCard));
            if (expireText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }

            AppCompatTextView panText = (AppCompatTextView)
                    ViewBindings.findChildViewById(root, (id = R.id.panTextCustomCard));
            if (panText == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }

            // root is cast to CardView, so the layout's root element must be a CardView. The
            // cardViewCustomCard found above is a separate child view.
            CardItemBinding binding = new CardItemBinding(
                    (CardView) root,
                    amountText,
                    backgroundImage,
                    backgroundImageLockCustomCard,
                    balanceText,
                    buttonHide,
                    cardViewCustomCard,
                    expireText,
                    panText
            );

            return new CardViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder is a CardViewHolder because onCreateViewHolder ignores viewType, which
            // is what makes the cast below hold.
            CardDTO card = getItem(position);

            Intrinsics.checkNotNullExpressionValue(card, "getItem(position)");
            ((CardViewHolder) holder).bind(card);
    }

    /* ---------------- Card ViewHolder ---------------- */

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;
        public static final int DEFAULT_VIEW_TYPE = 0;

        public CardViewHolder(CardItemBinding binding) {
            super((CardView) binding.cardView);
            this.binding = binding;
        }

        /**
         * Runs on fresh and recycled holders alike. Each step below writes its view in every
         * outcome, so nothing from an earlier card stays on screen.
         */
        private void bind(CardDTO card) {

            // Card Image
            AppCompatImageView backgroundImage = (AppCompatImageView) binding.backgroundImage;
            Intrinsics.checkNotNullExpressionValue(backgroundImage, "binding.backgroundImageCustomCard");
            String imageUrl = card.additions != null
                    ? null
                    : null;

            // imageUrl stays null unless additions is present, in which case it takes
            // additions.img.
            if (card.additions != null) {
                imageUrl = card.additions.img;
            }

            // A request is enqueued whatever imageUrl holds; the URL string itself is the request
            // data.
            ImageLoader imageLoader2 = UiHelper.getImageLoader(backgroundImage, "context");
            LoadRequest.Builder builder = new LoadRequest.Builder(backgroundImage.getContext());
            builder.data = imageUrl;
            ImageRequests.enqueueInto(builder, backgroundImage, imageLoader2);
            // Card Details
            ((AppCompatTextView) binding.panText).setText(card.pan);
            binding.ownerText.setText(card.owner);

            AppCompatTextView expireText = (AppCompatTextView) binding.expireText;
            String formatExpiry;
            // Only a non-null expire is formatted. setText(null) on a TextView shows empty text,
            // so a card without an expiry clears the field.
            if (card.expire != null) {
                formatExpiry = AmountFormatKt.formatExpiry(card.expire);
            } else {
                formatExpiry = null;
            }
            expireText.setText(formatExpiry);

            // balance is passed as it is. The currency argument is the enum name, or null when
            // card.currency is null.
            binding.balanceText.setText(AmountFormatKt.formatAmountWithCurrency(
                    card.balance,
                    card.currency != null ? card.currency.name() : null
            ));

            // Lock Status
            if (!Intrinsics.areEqual(card.status, "ACTIVE")) {
                // Any status other than exactly "ACTIVE", including null or a different letter
                // case, takes this branch, because areEqual is null-safe and String.equals is
                // case-sensitive.
                AppCompatImageView backgroundImageLockCustomCard = (AppCompatImageView) binding.lockImage;
                Intrinsics.checkNotNullExpressionValue(backgroundImageLockCustomCard, "binding.backgroundImageLockCustomCard");
                ViewUtils.show(backgroundImageLockCustomCard);
            } else {
                // The else branch calls ViewUtils.hide on the same view, so a row recycled from a
                // locked card does not keep that state.
                AppCompatImageView backgroundImageLockCustomCard = (AppCompatImageView) binding.lockImage;
                Intrinsics.checkNotNullExpressionValue(backgroundImageLockCustomCard, "binding.backgroundImageLockCustomCard");
                ViewUtils.hide(backgroundImageLockCustomCard);
            }

            // Click Listener
            ((CardView) binding.cardView).setOnClickListener(
                    new ClickDispatcherB(card /* data */, 2, CardAdapter.this /* instance */)
            );
        }
    }

    /* ---------------- DiffUtil ---------------- */

    public static final CardDiffCallback DIFF_CALLBACK = new CardDiffCallback();

    /**
     * Identity is the cardId, so a card whose balance or status changes is matched to its old row,
     * and areContentsTheSame then decides whether that row is rebound.
     */
    public static final class CardDiffCallback extends DiffUtil.ItemCallback<CardDTO> {
        @Override
        public boolean areItemsTheSame(CardDTO oi, CardDTO ni) {
            Intrinsics.checkNotNullParameter(oi, "oi");
            Intrinsics.checkNotNullParameter(ni, "ni");
            // areEqual is null-safe, so two cards that both have a null cardId count as the same
            // item.
            return Intrinsics.areEqual(oi.cardId, ni.cardId);
        }

        @Override
        public boolean areContentsTheSame(CardDTO oi, CardDTO ni) {
            Intrinsics.checkNotNullParameter(oi, "oi");
            Intrinsics.checkNotNullParameter(ni, "ni");
            // Full equality via CardDTO.equals. For example, the same cardId with balance moving
            // from 100.0 to 90.0 is the same item with different contents, so DiffUtil reports a
            // change and the row is rebound in place.
            return Intrinsics.areEqual(oi, ni);
        }
    }
}
