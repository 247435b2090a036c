package uz.ziraat.mobile.torvino.listener;

import androidx.annotation.Keep;

import com.d8corporation.hce.HCEAPI;
import com.d8corporation.hce.dao.HCECard;
import com.d8corporation.hce.listeners.CardListener;

import uz.ziraat.mobile.torvino.di.AppStt;

/**
 * The card listener the HCE SDK reports to; each callback is passed on as a CardEvent on stt.cardEvent.
 */
@Keep
public class CardLnr implements CardListener {
    public final AppStt stt;
    /** The SDK this listener was given to; set by AppComponent.provideHceApi. */
    public HCEAPI hce;

    public enum CardEvent {
        CARD_ADDED,
        ACTIVATED,
        SUSPENDED,
        DELETED,
        STATUS_CHANGE_FAILED,
        REPLENISH_REQUIRED,
        PROVISIONED,
        PROVISION_FAIL;

        /** Set on the shared constant before it is emitted, as WalletLnr.WalletEvt does with its exception. */
        public HCECard card;
        public Exception exception;
    }

    public CardLnr(AppStt stt) {
        this.stt = stt;
    }

    private void emit(CardEvent event, HCECard card, Exception e) {
        event.card = card;
        event.exception = e;
        stt.cardEvent.accept(event);
    }

    @Override
    public void cardActivated(HCECard card) {
        emit(CardEvent.ACTIVATED, card, null);
    }

    @Override
    public void cardDeleted(HCECard card) {
        emit(CardEvent.DELETED, card, null);
    }

    /**
     * A provisioned card is in the wallet: PROVISIONED, then CARD_ADDED.
     */
    @Override
    public void cardProvisionCompleted(HCECard card) {
        emit(CardEvent.PROVISIONED, card, null);
        emit(CardEvent.CARD_ADDED, card, null);
    }

    /**
     * The SDK names no card here, so the event carries none.
     */
    @Override
    public void cardProvisionFailed(Exception e) {
        emit(CardEvent.PROVISION_FAIL, null, e);
    }

    @Override
    public void cardStatusChangeFailed(HCECard card, Exception e) {
        emit(CardEvent.STATUS_CHANGE_FAILED, card, e);
    }

    @Override
    public void cardSuspended(HCECard card) {
        emit(CardEvent.SUSPENDED, card, null);
    }

    @Override
    public void replenishmentRequired(HCECard card, boolean isRequired) {
        if (isRequired) {
            emit(CardEvent.REPLENISH_REQUIRED, card, null);
        }
    }
}
