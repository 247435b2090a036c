/*
 * Keeps the eleven views of a picker card for a list adapter. The constructor copies each argument
 * into the field of the same name, and getRoot returns root as a plain View. Nothing is looked up
 * or inflated, so the caller supplies every view already inflated.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of one card of the card picker (list_card_small): the card's picture, number, name,
 * expiry and balance, the blocked and not-selected overlays.
 */
public final class CardListItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; rootLayout is a separate MaterialCardView argument, so the two are
     * different views or the same one depending only on what the caller passes.
     */
    public final MaterialCardView root;
    public final AppCompatTextView amountText;
    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView backgroundImageLock;
    public final AppCompatTextView balanceTextCard;
    public final CardView card;
    public final CardView cardBlocked;
    public final MaterialCardView rootLayout;
    public final AppCompatTextView expireText;
    public final LinearLayoutCompat layoutUnSelect;
    public final AppCompatTextView panText;

    public CardListItemBinding(MaterialCardView root, AppCompatTextView amountText, AppCompatImageView backgroundImage,
                               AppCompatImageView backgroundImageLock, AppCompatTextView balanceTextCard, CardView card,
                               CardView cardBlocked, MaterialCardView rootLayout, AppCompatTextView expireText,
                               LinearLayoutCompat layoutUnSelect, AppCompatTextView panText) {
        this.root = root;
        this.amountText = amountText;
        this.backgroundImage = backgroundImage;
        this.backgroundImageLock = backgroundImageLock;
        this.balanceTextCard = balanceTextCard;
        this.card = card;
        this.cardBlocked = cardBlocked;
        this.rootLayout = rootLayout;
        this.expireText = expireText;
        this.layoutUnSelect = layoutUnSelect;
        this.panText = panText;
    }

    /**
     * Typed as View although the field is a MaterialCardView; callers that need card methods read
     * the root field directly.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
