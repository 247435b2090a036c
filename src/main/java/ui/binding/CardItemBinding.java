/*
 * Holds the views of a card row for an adapter to fill. The constructor stores each of its nine
 * arguments unchanged in a final field, and getRoot hands back the root card. Nothing is looked up
 * or inflated here, so the caller must pass already-inflated views in the constructor's order.
 */
package ui.binding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one card row (custom_card_item_two) as in.CardAdapter builds it. cardView is the
 * row's root, the view the holder and its click listener use.
 */
public final class CardItemBinding implements ViewBinding {

    /**
     * The root argument, which getRoot returns; cardViewCustomCard is a separate card passed in
     * its own slot.
     */
    public final CardView cardView;
    /** amountTextCustomCard: shows the card owner */
    public final AppCompatTextView ownerText;
    public final AppCompatImageView backgroundImage;
    /** backgroundImageLockCustomCard */
    public final AppCompatImageView lockImage;
    public final AppCompatTextView balanceText;
    public final AppCompatImageView buttonHide;
    /** cardViewCustomCard */
    public final CardView cardViewCustomCard;
    public final AppCompatTextView expireText;
    public final AppCompatTextView panText;

    public CardItemBinding(CardView root, AppCompatTextView amountText,
                           AppCompatImageView backgroundImage, AppCompatImageView backgroundImageLock,
                           AppCompatTextView balanceText, AppCompatImageView buttonHide,
                           CardView cardViewCustomCard, AppCompatTextView expireText,
                           AppCompatTextView panText) {
        this.cardView = root;
        // Parameter and field names differ here: the amountText argument becomes ownerText and
        // backgroundImageLock becomes lockImage, so views must be passed by position, not by
        // parameter name.
        this.ownerText = amountText;
        this.backgroundImage = backgroundImage;
        this.lockImage = backgroundImageLock;
        this.balanceText = balanceText;
        this.buttonHide = buttonHide;
        this.cardViewCustomCard = cardViewCustomCard;
        this.expireText = expireText;
        this.panText = panText;
    }

    @Override
    public CardView getRoot() {
        return cardView;
    }
}
