/*
 * Holds the state of one transaction: session, configuration, module, context, and two encoded
 * values taken from FlowParameters, plus the current CommandHandler. The start*Phase methods
 * replace that handler with OutcomeResponder, IntermediateResponder or FallbackResponder built
 * around this flow. assess lets the consent provider override the outcome. The consent provider
 * and wallet are filled in by member injection at the end of construction. close wipes the encoded
 * values, clears the session and drops the handler.
 */
package dcbp;

import com.valbelix.cbp.dao.card.MppLiteModule;
import com.d8corporation.hce.dao.Transaction;
import com.d8corporation.hce.dao.TransactionAdvice;
import com.d8corporation.hce.dao.TransactionRepeatReason;
import com.d8corporation.hce.listeners.TransactionConsentProvider;

import java.util.ArrayList;
import java.util.List;

public final class TransactionFlow {
    /**
     * Current command handler. Each start*Phase call replaces it and close sets it to null.
     */
    private CommandHandler pendingState;
    /**
     * Public so TransactionFlowInjector can assign it. Set during construction by the inject call.
     */
    public TransactionConsentProvider consentProvider;
    public Wallet cardManager;

    private final boolean active = true;
    private boolean finished = false;

    private final TransactionSession session;
    private final TransactionConfig config;
    private final Bytes primaryData;
    private final Bytes secondaryData;
    private final MppLiteModule module;
    private final HceContext hceContext;

    public TransactionFlow(MppLiteModule module, TransactionConfig config, HceContext hceContext, FlowParameters data) {
        session = new TransactionSession();
        this.config = config;

        long primaryNo = data.getPrimaryValue();
        // A negative primary value leaves both encoded values null. Otherwise the primary value
        // becomes 6 bytes and the secondary value 2 bytes, so the secondary value depends on the
        // primary one being non-negative.
        primaryData = primaryNo >= 0 ? Bytes.of(ByteUtils2.toBytes(primaryNo, 6)) : null;
        secondaryData = primaryNo >= 0 ? Bytes.of(ByteUtils2.toBytes(data.getSecondaryValue(), 2)) : null;

        this.module = module;
        this.hceContext = hceContext;

        // Injection runs last, so consentProvider and cardManager are set by the time the
        // constructor returns and the consent methods can use them.
        ComponentHolder.INST.cmp.inject(this);
    }

    /**
     * Only AGREE maps to PROCEED. Every other status maps to DECLINE.
     */
    private TransactionAdvice toAdvice(OutcomeResult result) {
        return result.getStatus() == OutcomeStatus.AGREE
                ? TransactionAdvice.PROCEED
                : TransactionAdvice.DECLINE;
    }

    private void setState(CommandHandler state) {
        pendingState = state;
    }

    /**
     * Converts CVM conditions one at a time. Conditions with no API counterpart are dropped, so
     * the list can be shorter than the input or empty. POI_DECISION maps to INSUFFICIENT_CDCVM,
     * not to a value with the same name.
     */
    private List<TransactionRepeatReason> toRepeatReasons(OutcomeResult result) {
        List<TransactionRepeatReason> reasons = new ArrayList<>();
        for (CvmCondition reason : result.getReasons()) {
            TransactionRepeatReason apiReason;

            if (reason == CvmCondition.INSUFFICIENT_POI_AUTHENTICATION) {
                apiReason = TransactionRepeatReason.INSUFFICIENT_POI_AUTHENTICATION;
            } else if (reason == CvmCondition.MISSING_CD_CVM) {
                apiReason = TransactionRepeatReason.MISSING_CDCVM;
            } else if (reason == CvmCondition.MISSING_CONSENT) {
                apiReason = TransactionRepeatReason.MISSING_CONSENT;
            } else if (reason == CvmCondition.CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CVM) {
                apiReason = TransactionRepeatReason.CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CDCVM;
            } else if (reason == CvmCondition.CREDENTIALS_NOT_AVAILABLE) {
                apiReason = TransactionRepeatReason.CREDENTIALS_NOT_AVAILABLE;
            } else if (reason == CvmCondition.CONTEXT_NOT_MATCHING) {
                apiReason = TransactionRepeatReason.CONTEXT_NOT_MATCHING;
            } else if (reason == CvmCondition.POI_DECISION) {
                apiReason = TransactionRepeatReason.INSUFFICIENT_CDCVM;
            } else if (reason == CvmCondition.TRANSACTION_CONDITIONS_NOT_ALLOWED) {
                apiReason = TransactionRepeatReason.TRANSACTION_CONDITIONS_NOT_ALLOWED;
            } else if (reason == CvmCondition.UNSUPPORTED_TRANSIT) {
                apiReason = TransactionRepeatReason.UNSUPPORTED_TRANSIT;
            } else {
                continue;
            }

            reasons.add(apiReason);
        }

        return reasons;
    }

    /**
     * The provider receives the advice and reasons derived from rawResult, plus a Transaction
     * built from amount and currency with an empty first argument and a null second. Only a
     * DECLINE answer yields DECLINE, and the original reasons are kept either way. For example, a
     * raw DECLINE answered with PROCEED becomes AGREE.
     */
    public final OutcomeResult assess(OutcomeResult rawResult, TransactionInfo2 txInfo, TransactionDate txDate) {
        TransactionAdvice advice = consentProvider.getFinalAssessment(
                toAdvice(rawResult),
                toRepeatReasons(rawResult),
                new Transaction("", null, txInfo.getAmount(), txInfo.getCurrencyCode())
        );

        return new OutcomeResult(
                advice == TransactionAdvice.DECLINE
                        ? OutcomeStatus.DECLINE
                        : OutcomeStatus.AGREE,
                rawResult.getReasons()
        );
    }

    public final List<DataObjectList.Entry> getPdolEntries() {
        return null;
    }

    public final List<DataObjectList.Entry> getDolEntries() {
        return null;
    }

    public final Bytes getPrimaryData() {
        return primaryData;
    }

    public final Bytes getSecondaryData() {
        return secondaryData;
    }

    public final MppLiteModule getModule() {
        return module;
    }

    public final CommandHandler getState() {
        return pendingState;
    }

    public final TransactionSession getSession() {
        return session;
    }

    public final TransactionConfig getConfig() {
        return config;
    }

    public final HceContext getHceContext() {
        return hceContext;
    }

    public final boolean isBypassed() {
        return false;
    }

    public final boolean isConsentGiven() {
        return consentProvider.isConsentGiven();
    }

    public final boolean isCdcvmEnabled() {
        return consentProvider.isCDCVMEnabled();
    }

    public boolean isSupported() {
        return true;
    }

    public final boolean isFinished() {
        return finished;
    }

    /**
     * Asks the consent provider about the HCE card behind the wallet's current card.
     */
    public final boolean isCardAuthenticated() {
        return consentProvider.isAuthenticated(cardManager.getCurrentCard().getHCECard());
    }

    /**
     * No method clears this flag, so a finished flow stays finished.
     */
    public final void markFinished() {
        finished = true;
    }

    public final void startFirstPhase() {
        setState(new OutcomeResponder(this));
    }

    public final void startSecondPhase() {
        setState(new IntermediateResponder(this));
    }

    public final void startThirdPhase() {
        setState(new FallbackResponder(this));
    }

    /**
     * The encoded values are null here when the primary value was negative. The handler is dropped
     * last, after the session is cleared.
     */
    public void close() {
        ByteUtils2.wipe(primaryData);
        ByteUtils2.wipe(secondaryData);
        session.clear();
        setState(null);
    }
}
