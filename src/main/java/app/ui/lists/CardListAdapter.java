/*
 * Turns ChooseCardDTO entries into small card rows for a card chooser, driven by the status of
 * each item's CardDTO. onCreateViewHolder inflates the row, looks up each child view and builds
 * CardListItemBinding by hand, failing on the first view it can't find. onBindViewHolder then sets
 * which of the normal card, the blocked card, the lock image and the unselect overlay are visible.
 * An active card above the threshold gets an ItemClickRouter built from the item, the code 3 and
 * this adapter, and a green stroke when isSelected. hideBalance and currentCardAmount are read on
 * each bind, and CardDiffCallback compares items by equality.
 */
package app.ui.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.google.android.material.card.MaterialCardView;

import ui.binding.CardListItemBinding;
import app.ext.ViewUtils;
import app.ui.dialog.UiHelper;
import app.money.AmountFormatKt;
import app.selection.model.ChooseCardDTO;
import app.ui.handlers.ItemClickRouter;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.ziraat.model.Additions;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

/**
 * Card chooser list. ACTIVE cards show details and can be clicked only if their whole-unit balance
 * exceeds currentCardAmount. BLOCKED cards show the blocked view. Any other status takes no
 * click and no stroke and leaves the other views unchanged.
 */
public final class CardListAdapter extends ListAdapter<ChooseCardDTO, RecyclerView.ViewHolder> {
    public final CardListAdapter.CardClickListener listener;

    /**
     * When true, the balance text shows the literal mask "****" instead of the formatted amount.
     * It is read on every bind, so a change shows only on rows bound afterwards.
     */
    public boolean hideBalance;

    /**
     * An active card's whole-unit balance must be above this threshold for the card to be chosen.
     * The value comes from the constructor argument named mode.
     */
    public long currentCardAmount;

    public CardListAdapter(CardListAdapter.CardClickListener listener, boolean hideBalance, String filters, long mode) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.hideBalance = hideBalance;
        this.currentCardAmount = mode;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChooseCardDTO item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ChooseCardDTO card = item;
        // The cast holds because onCreateViewHolder of this adapter only ever builds
        // CardViewHolder.
        CardListItemBinding binding = ((CardViewHolder) holder).binding;

        CardDTO dto = card.cardDTO;
        String status = dto.status;
        ViewGroup shownLayout;

        // The status is compared with a null-tolerant equals. A null status fails both this test
        // and the BLOCKED test, so it is handled like an unknown status.
        if (Intrinsics.areEqual(status, "ACTIVE")) {
            AppCompatImageView lockImage = (AppCompatImageView) binding.backgroundImageLock;
            Intrinsics.checkNotNullExpressionValue(lockImage, "backgroundImageLock");
            // Hiding the lock image and the blocked card and showing the normal card undoes what a
            // recycled blocked row may have set.
            ViewUtils.hide(lockImage);
            CardView cardView = (CardView) binding.card;
            Intrinsics.checkNotNullExpressionValue(cardView, "card");
            ViewUtils.show(cardView);
            CardView blockedView = (CardView) binding.cardBlocked;
            Intrinsics.checkNotNullExpressionValue(blockedView, "cardBlocked");
            ViewUtils.hide(blockedView);
            AppCompatImageView cardHeaderLogo = binding.backgroundImage;
            Intrinsics.checkNotNullExpressionValue(cardHeaderLogo, "backgroundImage");
            Additions additions = dto.additions;
            // With no additions the image request gets null data.
            String headerLogo = additions != null ? additions.imgX2 : null;
            coil.ImageLoader imageLoader = UiHelper.getImageLoader(cardHeaderLogo, "context");
            Context context = cardHeaderLogo.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(context);
            request.data(headerLogo);
            // The request is queued, so the logo may appear only after this bind returns. target
            // ties the result to this image view.
            imageLoader.enqueue(request.target(cardHeaderLogo).build());
            binding.panText.setText(dto.pan);
            binding.amountText.setText(dto.title);
            AppCompatTextView appCompatTextView = binding.expireText;
            String str = dto.expire;
            // The expiry is formatted only when present; a null expiry sets the text to null.
            appCompatTextView.setText(str != null ? AmountFormatKt.formatExpiry(str) : null);
            CurrencyAmount currency = dto.currency;
            String currencyName = currency != null ? currency.name() : null;
            binding.balanceTextCard.setText(
                    hideBalance ? "****" : AmountFormatKt.formatAmountWithCurrency(dto.balance, currencyName));
            // A null balance gives -1, so the card can't be chosen. Otherwise the balance is cut
            // to whole units. For example, 250.9 with currentCardAmount 250 gives 0, which is not
            // above 0, while 251.0 gives 1 and passes.
            long available = (dto.balance) != null
                    ? ((long) dto.balance.doubleValue()) - currentCardAmount
                    : -1;
            if (available > 0) {
                LinearLayoutCompat layout = (LinearLayoutCompat) binding.layoutUnSelect;
                Intrinsics.checkNotNullExpressionValue(layout, "binding.layoutUnSelect");
                ViewUtils.hide(layout);
                ((MaterialCardView) binding.rootLayout).setOnClickListener(new ItemClickRouter(card, 3, this));
                // A selected card gets a green stroke 6 wide. An unselected card that can be
                // chosen only has its width set to 0, so no stroke shows, whatever color a
                // recycled row kept.
                if (card.isSelected) {
                    Context rootContext = ((MaterialCardView) binding.getRoot()).getContext();
                    ((MaterialCardView) binding.rootLayout).setStrokeColor(androidx.core.content.ContextCompat.getColor(rootContext, R.color.green));
                    ((MaterialCardView) binding.rootLayout).setStrokeWidth(6);
                } else {
                    ((MaterialCardView) binding.rootLayout).setStrokeWidth(0);
                }
                // Returning here skips the shared tail below, which would clear the click handler
                // that was just set.
                return;
            }
            // An active card at or below the threshold falls through to the tail with the unselect
            // overlay as the view to show. cardBlocked was already hidden above.
            shownLayout = (LinearLayoutCompat) binding.layoutUnSelect;
            Intrinsics.checkNotNullExpressionValue(shownLayout, "binding.layoutUnSelect");
        } else {
            if (!Intrinsics.areEqual(status, "BLOCKED")) {
                // Statuses other than ACTIVE and BLOCKED drop a recycled holder's click and stroke
                // and return without changing any other view.
                ((MaterialCardView) binding.rootLayout).setStrokeWidth(0);
                ((MaterialCardView) binding.rootLayout).setOnClickListener(null);
                return;
            }
            AppCompatImageView lockImage = (AppCompatImageView) binding.backgroundImageLock;
            Intrinsics.checkNotNullExpressionValue(lockImage, "backgroundImageLock");
            ViewUtils.show(lockImage);
            CardView cardView = (CardView) binding.card;
            Intrinsics.checkNotNullExpressionValue(cardView, "card");
            ViewUtils.hide(cardView);
            // The overlay a recycled holder may show for an unavailable card is hidden.
            ViewUtils.hide((LinearLayoutCompat) binding.layoutUnSelect);
            // A blocked card hides the normal card view, shows the lock image and ends by showing
            // cardBlocked. Its click listener is cleared below.
            shownLayout = (CardView) binding.cardBlocked;
            Intrinsics.checkNotNullExpressionValue(shownLayout, "cardBlocked");
        }
        // A card that can't be chosen takes no click and no selection stroke, whatever this
        // recycled holder had before.
        ((MaterialCardView) binding.rootLayout).setStrokeWidth(0);
        ((MaterialCardView) binding.rootLayout).setOnClickListener(null);
        // Shown last, after the click handler and stroke are cleared. Each path that reaches here
        // hides one of the overlay and the blocked card and shows the other.
        ViewUtils.show(shownLayout);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.list_card_small, parent, false);
        // missingId is moved to each view's id just before its lookup. When a lookup returns null,
        // missingId names that view for the exception at the end.
        int missingId = R.id.amountText;
        AppCompatTextView amountText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.amountText);
        if (amountText != null) {
            missingId = R.id.backgroundImage;
            AppCompatImageView backgroundImage = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.backgroundImage);
            if (backgroundImage != null) {
                missingId = R.id.backgroundImageLock;
                AppCompatImageView backgroundImageLock = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.backgroundImageLock);
                if (backgroundImageLock != null) {
                    missingId = R.id.balanceTextCard;
                    AppCompatTextView balanceTextCard = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.balanceTextCard);
                    if (balanceTextCard != null) {
                        missingId = R.id.card;
                        CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.card);
                        if (cardView != null) {
                            missingId = R.id.cardBlocked;
                            CardView cardBlocked = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cardBlocked);
                            if (cardBlocked != null) {
                                // The inflated root is itself the MaterialCardView, and it is
                                // passed twice to the binding constructor.
                                MaterialCardView rootCard = (MaterialCardView) view;
                                missingId = R.id.expireText;
                                AppCompatTextView expireText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.expireText);
                                if (expireText != null) {
                                    missingId = R.id.layout_un_select;
                                    LinearLayoutCompat layoutUnSelect = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                            R.id.layout_un_select);
                                    if (layoutUnSelect != null) {
                                        missingId = R.id.lock;
                                        // The lock view is only checked for presence; it is not
                                        // passed to the binding.
                                        if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lock) != null) {
                                            missingId = R.id.panText;
                                            AppCompatTextView panText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.panText);
                                            if (panText != null) {
                                                CardListItemBinding binding = new CardListItemBinding(rootCard, amountText,
                                                        backgroundImage, backgroundImageLock, balanceTextCard, cardView,
                                                        cardBlocked, rootCard, expireText, layoutUnSelect, panText);
                                                return new CardViewHolder(binding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. getResourceName turns missingId into the resource
        // name used in the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public interface CardClickListener {
        void onCardClick(ChooseCardDTO value);
    }

    public static final CardListAdapter.CardDiffCallback DIFF_CALLBACK = new CardListAdapter.CardDiffCallback();

    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;
        public final CardListItemBinding binding;

        public CardViewHolder(CardListItemBinding binding) {
            super((MaterialCardView) binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * As in the account list, both checks compare whole items with equals. A card whose data
     * changes is therefore replaced in the list, not updated in place.
     */
    public static final class CardDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oi, Object ni) {
            ChooseCardDTO oi2 = (ChooseCardDTO) oi;
            ChooseCardDTO ni2 = (ChooseCardDTO) ni;
            Intrinsics.checkNotNullParameter(oi2, "oi");
            Intrinsics.checkNotNullParameter(ni2, "ni");
            return Intrinsics.areEqual(oi2, ni2);
        }

        @Override
        public boolean areItemsTheSame(Object oi, Object ni) {
            ChooseCardDTO oi2 = (ChooseCardDTO) oi;
            ChooseCardDTO ni2 = (ChooseCardDTO) ni;
            Intrinsics.checkNotNullParameter(oi2, "oi");
            Intrinsics.checkNotNullParameter(ni2, "ni");
            return Intrinsics.areEqual(oi2, ni2);
        }
    }
}
