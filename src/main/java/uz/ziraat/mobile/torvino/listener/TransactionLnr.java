/*
 * Relays the payment SDK's transaction callbacks to one replaceable listener, so a screen can
 * attach with setExternal while a payment runs and detach with removeExternal afterwards. Every
 * callback checks the slot first and is dropped when nothing is attached. Only transactionStopped
 * also logs, and it does so whether or not a listener is set. The context and CdCvm provider
 * handed to the constructor are held, but the methods here never read them.
 */
package uz.ziraat.mobile.torvino.listener;

import android.content.Context;

import androidx.annotation.Keep;

import com.d8corporation.hce.dao.CompletedTransactionOutcome;
import com.d8corporation.hce.dao.HCECard;
import com.d8corporation.hce.dao.Transaction;
import com.d8corporation.hce.dao.TransactionAbortReason;
import com.d8corporation.hce.listeners.CardNotAllowedReason;
import com.d8corporation.hce.listeners.TransactionListener;

import logging.LogRouter;

@Keep
public class TransactionLnr implements TransactionListener {

    public static final String PARAM_CURRENT = "card_id";
    public static final String PARAM_AMOUNT = "amount";
    public static final String PARAM_CURRENCY = "currency";

    public static final String ACTION_CONTACTLESS_ERROR = "action_contactless_error";
    public static final String ACTION_WALLET_ACTION_REQUIRED = "action_wallet_action_required";
    public static final String ACTION_CONTACTLESS_COMPLETE = "action_contactless_complete";
    private final Context applicationContext;
    private final CdCvmStatusProvider flexibleCdCvmStatusProvider;
    /**
     * The single current receiver of forwarded callbacks. Null means events are discarded, and
     * setting a new one replaces the previous one rather than adding to it.
     */
    private TransactionListener external;

    public TransactionLnr(Context appContext, CdCvmStatusProvider flexibleCdCvmStatusProvider) {
        this.flexibleCdCvmStatusProvider = flexibleCdCvmStatusProvider;
        applicationContext = appContext;
    }

    @Override
    public void cardNotAllowed(CardNotAllowedReason reason) {
        if (external != null) external.cardNotAllowed(reason);
    }

    @Override
    public void contactlessPaymentAborted(HCECard cardUsed,
                                          TransactionAbortReason reason, Exception e) {

        if (external != null) external.contactlessPaymentAborted(cardUsed, reason, e);
    }

    @Override
    public
    void contactlessPaymentCompleted(HCECard cardUsed,
                                     CompletedTransactionOutcome outcome,
                                     Transaction transaction) {

        if (external != null) external.contactlessPaymentCompleted(cardUsed, outcome, transaction);
    }

    @Override
    public void contactlessPaymentFailed(HCECard cardUsed,
                                         Exception exception) {

        if (external != null) external.contactlessPaymentFailed(cardUsed, exception);


    }

    @Override
    public void transactionStopped() {

        // Logged before the null check, so a stop is recorded even when no screen is listening.
        LogRouter.forwarder.debug("onTransactionStopped()", new Object[0]);
        if (external != null) external.transactionStopped();
    }


    public void removeExternal() {
        // After this, callbacks keep arriving from the SDK but go nowhere until setExternal is
        // called again.
        external = null;
    }

    public void setExternal(TransactionListener lnr) {
        external = lnr;
    }
}
