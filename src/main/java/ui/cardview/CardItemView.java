/*
 * Draws one card. The constructor inflates layout_card, rounds the corners by 12dp and looks up
 * seven child views, failing if any is missing. bindCard fills pan, title and expiry, queues the
 * background image from additions.imgX2 through the coil loader from UiHelper, writes either the
 * formatted balance or a mask, and sets the lock image and eye button from the card's status.
 * setCardInfo is bindCard with the balance shown, and setOnEyeClickListener attaches an outside
 * handler to the eye button.
 */
package ui.cardview;

import util.LogBuilder;
import util.Preconditions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.ui.dialog.UiHelper;

import app.ext.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import app.money.AmountFormatKt;

import org.jetbrains.annotations.NotNull;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.ziraat.model.Additions;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

public final class CardItemView
    extends CardView {
    public final AppCompatTextView panText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView expireText;
    public final AppCompatTextView balanceText;
    public final AppCompatImageView backgroundImage;
    public final AppCompatImageView lockImage;
    public final ImageView hideButton;

    /**
     * Sets every child view on each call, so a view reused for another card keeps none of the old
     * card's text.
     */
    public final void bindCard(@NotNull CardDTO card, boolean hideBalance) {
        Intrinsics.checkNotNullParameter(card, "card");
        this.panText.setText(card.pan);
        this.amountText.setText(card.title);
        AppCompatImageView imageView = this.backgroundImage;
        Additions additions = card.additions;
        String imageUrl = null;
        if (additions != null) {
            imageUrl = additions.imgX2;
        }

        // The request is enqueued asynchronously with the image view as its target; with no
        // additions the data is null and no URL is requested.
        coil.ImageLoader imageLoader = UiHelper.getImageLoader(imageView, "context");
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(context);
        requestBuilder.data(imageUrl);
        imageLoader.enqueue(requestBuilder.target(imageView).build());
        TextView expireView = this.expireText;
        String expire = card.expire;
        // A missing expiry clears the text instead of formatting it.
        expireView.setText(expire != null ? AmountFormatKt.formatExpiry(expire) : null);
        TextView balanceView = this.balanceText;
        CurrencyAmount currency = card.currency;
        String balance;
        // Masking keeps the currency visible: the text becomes "**** " followed by the currency's
        // name, and card.balance is not read.
        if (hideBalance) {
            StringBuilder builder = LogBuilder.create("**** ");
            balance = builder.append(currency == null ? null : currency.name()).toString();
        } else {
            balance = AmountFormatKt.formatAmountWithCurrency(card.balance, currency == null ? null : currency.name());
        }

        balanceView.setText(balance);
        // The button is selected exactly when the balance is masked.
        this.hideButton.setSelected(hideBalance);
        // "BLOCKED" shows the lock image and makes the button unclickable; "ACTIVE" and any other
        // status set them as for an active card, so a recycled view never keeps a previous
        // card's state.
        if (!Intrinsics.areEqual(card.status, "BLOCKED")) {
            ViewUtils.hide(this.lockImage);
            this.hideButton.setClickable(true);
        } else if (Intrinsics.areEqual(card.status, "BLOCKED")) {
            ViewUtils.show(this.lockImage);
            this.hideButton.setClickable(false);
        }

    }

    public final void setOnEyeClickListener(@NotNull View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.hideButton.setOnClickListener(listener);
    }

    /**
     * Always binds with the balance visible; call bindCard directly to mask it.
     */
    public final void setCardInfo(@NotNull CardDTO card) {
        Intrinsics.checkNotNullParameter(card, "card");
        this.bindCard(card, false);
    }

    public CardItemView(@NotNull Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.layout_card, this);
        // These are MATCH_PARENT in both directions. CardAdapter copies them and adds margins, so
        // they must exist before any holder reads them.
        this.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        this.setRadius((float) Preconditions.dpToPx(12));
        // Each lookup is checked for null, so a layout lacking one of these ids fails here, with
        // that id in the message, rather than later in bindCard.
        View found = this.findViewById(R.id.panText);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.panText)");
        this.panText = (AppCompatTextView) found;
        found = this.findViewById(R.id.amountText);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.amountText)");
        this.amountText = (AppCompatTextView) found;
        found = this.findViewById(R.id.expireText);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.expireText)");
        this.expireText = (AppCompatTextView) found;
        found = this.findViewById(R.id.balanceTextCard);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.balanceTextCard)");
        this.balanceText = (AppCompatTextView) found;
        found = this.findViewById(R.id.backgroundImage);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.backgroundImage)");
        this.backgroundImage = (AppCompatImageView) found;
        found = this.findViewById(R.id.backgroundImageLock);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.backgroundImageLock)");
        this.lockImage = (AppCompatImageView) found;
        found = this.findViewById(R.id.buttonHide);
        Intrinsics.checkNotNullExpressionValue(found, "findViewById(R.id.buttonHide)");
        this.hideButton = (ImageView) found;
    }
}
