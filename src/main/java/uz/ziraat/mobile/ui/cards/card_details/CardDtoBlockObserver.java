/*
 * Serves two streams on the card details screen, chosen by mode. Mode 0 draws a CardDTO into the
 * card view: text fields, balance, the hide toggle from the app cache, the background image loaded
 * with Coil, expiry, block button visibility from the PAN, and the active or blocked card layout.
 * Any other mode reads a Result: the block button is disabled while it is Loading, a Success is
 * forwarded to the screen's getUnblockMessageObserver(), and an Error hides a visible block
 * progress bar, re-renders and goes to the global error handler.
 */
package uz.ziraat.mobile.ui.cards.card_details;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;

import java.util.Objects;

import app.ext.ViewUtils;
import app.money.AmountFormatKt;
import app.ui.dialog.UiHelper;

import uz.ziraat.core.base.Result;
import uz.ziraat.core.ktx.StringXKt;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.main.page.ziraat.model.Additions;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

public final class CardDtoBlockObserver implements Observer {

    public final int mode;

    public final CardDetailsScreen screen;

    public CardDtoBlockObserver(CardDetailsScreen screen, int mode) {
        this.mode = mode;
        this.screen = screen;
    }

    @Override
    public final void onChanged(Object obj) {
        CardDetailsScreen cardDetailsScreen = this.screen;
        switch (this.mode) {
            case 0:
                CardDTO cardDTO = (CardDTO) obj;
                // A null card changes nothing, so every field keeps what it showed before.
                if (cardDTO != null) {
                    // Null pan, owner and branchName are written as empty strings, while account
                    // is passed as it is.
                    cardDetailsScreen.getBinding().uniCard.panText.setText(cardDTO.pan != null ? cardDTO.pan : "");
                    cardDetailsScreen.getBinding().ownerText.setText(cardDTO.owner != null ? cardDTO.owner : "");
                    cardDetailsScreen.getBinding().branchText.setText(cardDTO.branchName != null ? cardDTO.branchName : "");
                    cardDetailsScreen.getBinding().accountText.setText(cardDTO.account);
                    cardDetailsScreen.updateBalance();
                    // The hide toggle's selected state is read again from the cached
                    // hidden-balance setting each time a card is drawn.
                    cardDetailsScreen.getBinding().uniCard.buttonHide.setSelected(cardDetailsScreen.createPresenter().getAppCache().isBalanceHidden());
                    // panText is set a second time here with the raw pan, which replaces the empty
                    // string written above when pan is null; amountText receives the card title.
                    cardDetailsScreen.getBinding().uniCard.panText.setText(cardDTO.pan);
                    cardDetailsScreen.getBinding().uniCard.amountText.setText(cardDTO.title);
                    AppCompatImageView appCompatImageView = cardDetailsScreen.getBinding().uniCard.backgroundImage;
                    Additions additions = cardDTO.additions;
                    // Without additions the request is still built and enqueued, with null as its
                    // data.
                    String imageUrl = additions != null ? additions.imgX2 : null;
                    coil.ImageLoader imageLoader = UiHelper.getImageLoader(appCompatImageView, "context");
                    Context context = appCompatImageView.getContext();
                    // The request targets the background image view, so Coil sets the loaded image
                    // on that view when the enqueued request completes.
                    coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(context);
                    requestBuilder.data(imageUrl);
                    requestBuilder.target(appCompatImageView);
                    imageLoader.enqueue(requestBuilder.build());
                    TextView textView = cardDetailsScreen.getBinding().uniCard.expireText;
                    String expire = cardDTO.expire;
                    // A null expire clears the expiry text; otherwise formatExpiry supplies the
                    // shown value.
                    textView.setText(expire != null ? AmountFormatKt.formatExpiry(expire) : null);
                    // The block button is shown only for a non-null pan that passes isBlockable,
                    // and hidden in every other case, a null pan included.
                    if (cardDTO.pan != null && StringXKt.isBlockable(cardDTO.pan)) {
                        AppCompatButton appCompatButton = cardDetailsScreen.getBinding().blockBtn;
                        ViewUtils.show(appCompatButton);
                    } else {
                        AppCompatButton appCompatButton2 = cardDetailsScreen.getBinding().blockBtn;
                        ViewUtils.hide(appCompatButton2);
                    }
                    String status = cardDTO.status;
                    // Only "ACTIVE" and "BLOCKED" switch the lock image and swap cardView and
                    // cardBlockedView. Any other status, or null, keeps the previous state.
                    if (Objects.equals(status, "ACTIVE")) {
                        AppCompatImageView lockImage = cardDetailsScreen.getBinding().uniCard.backgroundImageLock;
                        ViewUtils.hide(lockImage);
                        // cardBlocked and card are null-checked before they are shown or hidden,
                        // while backgroundImageLock is used without a check.
                        View view = cardDetailsScreen.getBinding().uniCard.cardBlocked;
                        if (view != null) {
                            ViewUtils.hide(view);
                        }
                        View view2 = cardDetailsScreen.getBinding().uniCard.card;
                        if (view2 != null) {
                            ViewUtils.show(view2);
                        }
                    } else if (Objects.equals(status, "BLOCKED")) {
                        AppCompatImageView lockImage = cardDetailsScreen.getBinding().uniCard.backgroundImageLock;
                        ViewUtils.show(lockImage);
                        View view3 = cardDetailsScreen.getBinding().uniCard.cardBlocked;
                        if (view3 != null) {
                            ViewUtils.show(view3);
                        }
                        View view4 = cardDetailsScreen.getBinding().uniCard.card;
                        if (view4 != null) {
                            ViewUtils.hide(view4);
                        }
                    }
                }
                break;
            default:
                Result result = (Result) obj;
                // Any non-Loading value re-enables the block button, so it stays disabled only
                // while a Loading result is current.
                cardDetailsScreen.getBinding().blockBtn.setEnabled(!Objects.equals(result, Result.Loading.INSTANCE));
                if (result instanceof Result.Success) {
                    Result.Success success = (Result.Success) result;
                    // A Success is handed straight to the screen's unblock message observer, which
                    // handles it.
                    cardDetailsScreen.getUnblockMessageObserver().onChanged(success);
                } else if (result instanceof Result.Error) {
                    View progressBar = cardDetailsScreen.getBinding().progressBarBlock;
                    // 0 is View.VISIBLE; only a showing bar is set to 8 (View.GONE) and triggers
                    // renderView.
                    boolean progressVisible = progressBar.getVisibility() == 0;
                    if (progressVisible) {
                        cardDetailsScreen.getBinding().progressBarBlock.setVisibility(8);
                        cardDetailsScreen.createPresenter().renderView();
                    }
                    // The global error handler runs for every Error, whether or not the progress
                    // bar was visible.
                    NavigationFragment.handleGlobalError(cardDetailsScreen, (Result.Error) result);
                }
                break;
        }
    }
}
