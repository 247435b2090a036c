/*
 * Serves two streams on the card details screen, chosen by mode. Mode 0 takes a PIN and, while
 * torviNoToggled is set, sends the wallet-added event, keeps the PIN as pendingToken, builds a
 * host app id and a wallet id, and creates a wallet through the view model's hceApi. Any other
 * mode reads a Result: the block, delete and card actions buttons are disabled while it is
 * Loading, a Success goes through dispatchByCode with callbacks bound to the screen, and an Error
 * hides the progress bar and loader before the global error handler runs.
 */
package uz.ziraat.mobile.ui.cards.card_details;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Calendar;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;

import logging.LogRouter;

import uz.ziraat.core.base.Result;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

public final class WalletPinObserver implements Observer {

    public final int mode;

    public final CardDetailsScreen screen;

    public WalletPinObserver(CardDetailsScreen cardDetailsScreen, int mode) {
        this.mode = mode;
        this.screen = cardDetailsScreen;
    }

    @Override
    public final void onChanged(Object obj) {
        CardDetailsScreen cardDetailsScreen = this.screen;
        switch (this.mode) {
            case 0:
                String pin = (String) obj;
                // PIN emissions are acted on only while torviNoToggled is set. The flag is cleared
                // at the end, so a later PIN is ignored until it is set again.
                if (cardDetailsScreen.torviNoToggled) {
                    CardDetailsScreenVM viewModel = cardDetailsScreen.createPresenter();
                    LogRouter.forwarder.log("datatatat ");
                    viewModel.walletAddedEvent.i(Unit.INSTANCE);
                    // The raw PIN is kept on the view model as pendingToken and is also passed to
                    // the wallet creator below.
                    viewModel.pendingToken = pin;
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    CardDTO cardDTO = viewModel.cardDto;
                    // Host app id: the 5th and 6th digits of the card number followed by the card's client code
                    String hostAppId;
                    // For pan 8600123456789012 and clientCode 777, substring(4, 6) gives "12" and
                    // the id is "12777". With no card or a null pan the id is empty. A pan shorter
                    // than six characters makes substring throw, and that happens outside the try
                    // block.
                    if (cardDTO != null && cardDTO.pan != null) {
                        String substring = cardDTO.pan.substring(4, 6);
                        CardDTO currentCard = viewModel.cardDto;
                        hostAppId = substring + (currentCard != null ? currentCard.clientCode : null);
                    } else {
                        hostAppId = "";
                    }
                    String uuid = UUID.randomUUID().toString();
                    // The wallet id is a random 36-character UUID followed by the current epoch
                    // milliseconds, so two ids made in the same millisecond still differ through
                    // the UUID part.
                    String walletId = uuid + Calendar.getInstance().getTimeInMillis();
                    // The same wallet id is passed to the FirebaseMessaging instance before the
                    // wallet is created.
                    messaging.j.p(new c9.a_2(walletId));
                    try {
                        // hostAppId is given to buildWalletCreator and again through hostAppId(),
                        // and the PIN is set with pin(), before createWallet runs.
                        viewModel.hceApi.buildWalletCreator(walletId, hostAppId).hostAppId(hostAppId).pin(pin).createWallet();
                    } catch (Exception e) {
                        // A wallet creation failure is shown to the user as an error
                        cardDetailsScreen.showErrorMessage(e.getMessage());
                    }
                    cardDetailsScreen.torviNoToggled = false;
                }
                break;
            default:
                Result result = (Result) obj;
                View view = cardDetailsScreen.getBinding().blockBtn;
                // Any non-Loading value, null included, re-enables all three buttons together.
                view.setEnabled(!Objects.equals(result, Result.Loading.INSTANCE));
                cardDetailsScreen.getBinding().deleteBtn.setEnabled(!Objects.equals(result, Result.Loading.INSTANCE));
                cardDetailsScreen.getBinding().cardActionsBtn.setEnabled(!Objects.equals(result, Result.Loading.INSTANCE));
                if (result instanceof Result.Success) {
                    Result.Success success = (Result.Success) result;
                    cardDetailsScreen.dispatchByCode(success, new CardDetailsScreen$deleteMessageDTOObserver$1$1(cardDetailsScreen), new CardDetailsScreen$deleteMessageDTOObserver$1$2(cardDetailsScreen));
                } else if (result instanceof Result.Error) {
                    View progressBar = cardDetailsScreen.getBinding().progressBarBlock;
                    boolean progressVisible = progressBar.getVisibility() == 0;
                    // Unlike the block observers, an Error here hides a visible progress bar (0 is
                    // View.VISIBLE, 8 is View.GONE) without calling renderView, and it always
                    // hides the screen loader.
                    if (progressVisible) {
                        cardDetailsScreen.getBinding().progressBarBlock.setVisibility(8);
                    }
                    cardDetailsScreen.hideLoader();
                    NavigationFragment.handleGlobalError(cardDetailsScreen, (Result.Error) result);
                }
                break;
        }
    }
}
