/*
 * Carries the outcome of a completed transaction, plus session key, auth key and response bytes
 * when built from a TransactionInfo. The outcome is either given directly or derived from the
 * info's status by resolveOutcome.
 */
package dcbp;

import com.d8corporation.hce.dao.CompletedTransactionOutcome;

public class TransactionResult {

    private final Bytes sessionKey;

    private final Bytes authKey;

    private final CompletedTransactionOutcome outcome;

    private final Bytes response;

    /**
     * Outcome-only form: keys and response stay null, so getResponseText returns an empty string.
     */
    public TransactionResult(CompletedTransactionOutcome outcome)
    {
        sessionKey = null;
        authKey = null;
        response = null;
        this.outcome = outcome;
    }

    public TransactionResult(TransactionInfo info, Bytes response)
    {
        this.sessionKey = info.getSessionKey();
        this.authKey = info.getAuthKey();
        this.outcome = resolveOutcome(info);
        this.response = response;
    }

    /**
     * A null or unlisted status never authorizes: null gives DECLINE_BY_CARD and any status
     * outside the listed cases gives DECLINE_BY_TERMINAL; e.g. AUTHENTICATE_ONLINE maps to
     * AUTHORIZE_ONLINE.
     */
    private CompletedTransactionOutcome resolveOutcome(TransactionInfo info)
    {
        if (info.getStatus() == null)
        {
            return CompletedTransactionOutcome.DECLINE_BY_CARD;
        }

        switch (info.getStatus())
        {
            case AUTHORIZE_ONLINE:
            case AUTHENTICATE_ONLINE:
                return CompletedTransactionOutcome.AUTHORIZE_ONLINE;

            case DECLINE:
            case ABORT_UNKNOWN_CONTEXT:
            case ERROR_CONTEXT_CONFLICT:
                return CompletedTransactionOutcome.DECLINE_BY_CARD;

            case ABORT_PERSISTENT_CONTEXT:
                return CompletedTransactionOutcome.WALLET_ACTION_REQUIRED;

            default:
                return CompletedTransactionOutcome.DECLINE_BY_TERMINAL;
        }
    }

    public Bytes getSessionKey()
    {
        return sessionKey;
    }

    public Bytes getAuthKey()
    {
        return authKey;
    }

    public CompletedTransactionOutcome getOutcome()
    {
        return outcome;
    }

    public String getResponseText()
    {
        return response == null ? "" : response.asString();
    }
}
