/*
 * Inflates and binds one receiver-history list item whose root is a CardView. inflate() inflates
 * the item layout under the given recycler view without attaching it. It then looks up six
 * required children in order, throwing on the first missing one with its resource name, and keeps
 * five of them. getRoot() returns the inflated card.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import uz.ziraat.mobile.R;

public final class ReceiverHistoryItemBinding implements ViewBinding {
    public final CardView cardView;
    public final AppCompatImageView firstImageView;
    public final MaterialCardView logoCard;
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView secondImageView;
    public final AppCompatTextView senderNameText;
    public final AppCompatTextView senderPanText;

    /**
     * Takes the root card first, then the logo card, inner layout, two image views and two text
     * views, in the order inflate() passes them.
     */
    public ReceiverHistoryItemBinding(CardView cardView2, MaterialCardView materialCardView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.cardView = cardView2;
        this.logoCard = materialCardView;
        this.rootLayout = constraintLayout;
        this.firstImageView = appCompatImageView;
        this.secondImageView = appCompatImageView2;
        this.senderNameText = appCompatTextView;
        this.senderPanText = appCompatTextView2;
    }

    /**
     * Builds a fresh item view on every call. Views are not reused here, so recycling is left to
     * the adapter that calls this.
     */
    public static ReceiverHistoryItemBinding inflate(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // The recycler view serves only as the parent for layout parameters. Passing false leaves
        // the item unattached, because RecyclerView adds item views itself.
        View inflate = layoutInflater.inflate(R.layout.item_card_receiver_history, recyclerView, false);
        // i tracks the id being looked up, so the exception names the first missing view. For
        // example, if the logo card exists but cardView11 does not, the message names cardView11.
        int i = R.id.card_logo_card_receiver_history;
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(inflate, R.id.card_logo_card_receiver_history);
        if (materialCardView != null) {
            // Cast only after the first child is found. An inflated root that is not a CardView
            // throws ClassCastException here, not the missing-view error.
            CardView cardView = (CardView) inflate;
            i = R.id.cardView11;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cardView11);
            if (constraintLayout != null) {
                i = R.id.image_card_is_block;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_card_is_block);
                if (appCompatImageView != null) {
                    i = R.id.image_icon_first_end_to_card;
                    // image_icon_first_end_to_card must exist, but it is not passed on to the
                    // binding.
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_icon_first_end_to_card);
                    if (appCompatImageView2 != null) {
                        i = R.id.image_logo_card_receiver_history;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.image_logo_card_receiver_history);
                        if (appCompatImageView3 != null) {
                            i = R.id.text_item_sender_name;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_item_sender_name);
                            if (appCompatTextView != null) {
                                i = R.id.text_item_sender_pan;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.text_item_sender_pan);
                                if (appCompatTextView2 != null) {
                                    // secondImageView receives the logo image found under
                                    // image_logo_card_receiver_history.
                                    return new ReceiverHistoryItemBinding(cardView, materialCardView, constraintLayout, appCompatImageView, appCompatImageView3, appCompatTextView, appCompatTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a nested check fails; the message names the resource still held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        // The inflated card is the root.
        return cardView;
    }
}
