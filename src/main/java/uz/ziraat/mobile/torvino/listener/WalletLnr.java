/*
 * Turns the SDK's wallet callbacks into WalletEvt values pushed on a relay that screens subscribe
 * to. A publish relay only hands events to subscribers present at that moment, so a late
 * subscriber misses earlier events.
 */
package uz.ziraat.mobile.torvino.listener;

import androidx.annotation.Keep;

import com.d8corporation.hce.listeners.WalletListener;
import com.jakewharton.rxrelay2.PublishRelay;

@Keep
public class WalletLnr implements WalletListener {
    public PublishRelay<WalletEvt> events = PublishRelay.create();

    @SuppressWarnings("unused")
    public enum WalletEvt {
        WALLET_CREATED,
        WALLET_DELETE_START,
        WALLET_DELETED,
        CARDS_DELETED,
        WALLET_CREATION_FAILED,
        /** Asks the card details to provision their card into the wallet; the SDK never sends it. */
        CHECK_CARD;

        /**
         * Filled only for WALLET_CREATION_FAILED. Each enum constant is a single shared object, so
         * the value stays set until the next failure overwrites it.
         */
        public Exception exception;
    }

    @Override
    public void cardsDeleted() {
        events.accept(WalletEvt.CARDS_DELETED);
    }

    @Override
    public void walletCreated() {

        events.accept(WalletEvt.WALLET_CREATED);
    }

    @Override
    public void walletCreationFailed(Exception e) {


        WalletEvt evt = WalletEvt.WALLET_CREATION_FAILED;
        evt.exception = e;
        events.accept(evt);
    }

    @Override
    public void walletDeleted() {

        events.accept(WalletEvt.WALLET_DELETED);
    }

}
