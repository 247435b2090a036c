/*
 * Handles the result of the screen that picks a receiver card number for the to-card page. On an
 * OK result, when history is in the CANCEL_HISTORY state, it switches back to OPEN_HISTORY, hides
 * the history group, clears and shows the card field, reloads the default receiver image through
 * Coil and clears the presenter's receiver. It then writes the returned "cardNumber" extra into
 * the field and chooses the card logo from its prefix.
 */
package app.transfer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import app.ext.ViewUtils;

import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import coil.Coil;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ReceiverHistoryType;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage;

public final class CardNumberResultListener implements ActivityResultCallback {
    public final ToCardPage page;

    public CardNumberResultListener(ToCardPage toCardPage) {
        this.page = toCardPage;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ToCardPage page = this.page;
        ActivityResult it = (ActivityResult) obj;
        KProperty<Object>[] kPropertyArr = ToCardPage.delegatedProperties;
        Intrinsics.checkNotNullParameter(page, "this$0");
        // -1 is Activity.RESULT_OK; any other result code leaves the page untouched.
        if (it.getResultCode() == -1) {
            if (page.receiverHistoryType == ReceiverHistoryType.CANCEL_HISTORY) {
                page.receiverHistoryType = ReceiverHistoryType.OPEN_HISTORY;
                Group group = page.getBinding().cardReceiverHistoryGroup;
                Intrinsics.checkNotNullExpressionValue(group, "binding.cardReceiverHistoryGroup");
                ViewUtils.hide(group);
                page.getBinding().textCardPanReceiver.setText("");
                AppCompatEditText appCompatEditText = page.getBinding().textCardPanReceiver;
                Intrinsics.checkNotNullExpressionValue(appCompatEditText, "binding.textCardPanReceiver");
                ViewUtils.show(appCompatEditText);
                AppCompatImageView appCompatImageView = page.getBinding().imageCardReceiver;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.imageCardReceiver");
                Context loaderContext = appCompatImageView.getContext();
                Intrinsics.checkNotNullExpressionValue(loaderContext, "context");
                ImageLoader imageLoader = Coil.imageLoader(loaderContext);
                Context context = appCompatImageView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                ImageRequest.Builder builder = new ImageRequest.Builder(context);
                builder.data(Integer.valueOf(R.drawable.ic_cards_receiver));
                builder.target(appCompatImageView);
                imageLoader.enqueue(builder.build());
                // Resetting the receiver to null means the page no longer holds a receiver picked
                // from history.
                page.getPresenter().getReceiver().setValue(null);
            }
            Intent intent = it.getData();
            Bundle extras = intent == null ? null : intent.getExtras();
            String cardNumber = extras.getString("cardNumber");
            page.getBinding().textCardPanReceiver.setText(cardNumber);
            // With no "cardNumber" extra, the field is set to null and the logo keeps its current
            // image.
            if (cardNumber == null) {
                return;
            }
            // The first four digits pick the logo: "8600" shows R.drawable.uzcard and "9860" shows
            // R.drawable.ic_humo_logo. For example, 9860123412341234 gets the second logo, and any
            // other prefix leaves the logo unchanged.
            if (StringsKt.startsWith(cardNumber, "8600", false)) {
                page.getBinding().imageCardReceiverLogo.setImageResource(R.drawable.uzcard);
            } else {
                if (!StringsKt.startsWith(cardNumber, "9860", false)) {
                    return;
                }
                page.getBinding().imageCardReceiverLogo.setImageResource(R.drawable.ic_humo_logo);
            }
        }
    }
}
