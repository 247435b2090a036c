/*
 * Runs a fixed series of checks on a transaction and reduces them to one outcome plus the list of
 * failed conditions. Subclasses answer the checks through the abstract predicates. They hear about
 * each failure through onError and each raise of the outcome through onOutcomeChanged. process
 * evaluates every check without stopping early, so all failing conditions are recorded, and the
 * outcome only moves up in severity from AGREE. Errors and outcome live on the instance and are
 * never reset, so a second process call adds to the first.
 */
package dcbp;

import java.util.ArrayList;
import java.util.List;

public abstract class OutcomeProcessor {
    private OutcomeStatus outcome = OutcomeStatus.AGREE;
    private final List<CvmCondition> errors = new ArrayList<>();

    /**
     * Replaces the outcome only when the new status has a strictly greater severity level; an
     * equal or lower level is ignored and onOutcomeChanged is not called. E.g. from level 2, a
     * status of level 1 or 2 returns false.
     */
    private boolean escalate(OutcomeStatus newOutcome) {
        if (newOutcome.getSeverityLevel() > outcome.getSeverityLevel()) {
            this.outcome = newOutcome;
            onOutcomeChanged();
            return true;
        }
        return false;
    }

    private void addError(CvmCondition error) {
        errors.add(error);
        onError(error);
    }

    private OutcomeResult buildResult() {
        return new OutcomeResult(outcome, errors);
    }

    /**
     * Each fail helper pairs one condition with the status it escalates to; the condition is
     * always added even when the escalation is ignored.
     */
    private void failTransactionConditions() {
        addError(CvmCondition.TRANSACTION_CONDITIONS_NOT_ALLOWED);
        escalate(OutcomeStatus.DECLINE);
    }

    private void failCvmNotAccessible() {
        addError(CvmCondition.CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CVM);
        escalate(OutcomeStatus.ABORT);
    }

    private void failCredentialsUnavailable() {
        addError(CvmCondition.CREDENTIALS_NOT_AVAILABLE);
        escalate(OutcomeStatus.DECLINE);
    }

    private void failMissingCdCvm() {
        addError(CvmCondition.MISSING_CD_CVM);
        escalate(OutcomeStatus.ABORT);
    }

    private void failMissingConsent() {
        addError(CvmCondition.MISSING_CONSENT);
        escalate(OutcomeStatus.ABORT);
    }

    private void failContextMismatch() {
        addError(CvmCondition.CONTEXT_NOT_MATCHING);
        escalate(OutcomeStatus.ERROR);
    }

    private void failUnsupportedTransit() {
        addError(CvmCondition.UNSUPPORTED_TRANSIT);
        escalate(OutcomeStatus.DECLINE);
    }

    public final OutcomeResult process(
        TransactionInfo2 transactionInfo,
        boolean hasConsent,
        boolean authenticated
    ) {
        // The range is read before any check, so transactionInfo must be non-null.
        TransactionValue range = transactionInfo.transactionRange;

        if (isTransit()) {
            failUnsupportedTransit();
        }
        if (!isContextMatching()) {
            failContextMismatch();
        }
        if (!isTransactionAllowed()) {
            failTransactionConditions();
        }
        if (!hasConsent) {
            failMissingConsent();
        }
        // When the holder is not authenticated, both CVM checks can fire for one transaction,
        // adding two conditions.
        if (isCdCvmRequired(transactionInfo) && !authenticated) {
            failMissingCdCvm();
        }
        if (isRangeRequiringCvm(range) && !authenticated) {
            failCvmNotAccessible();
        }
        if (!isCredentialsAvailable()) {
            failCredentialsUnavailable();
        }
        return buildResult();
    }

    public abstract boolean isTransit();

    public abstract boolean isTransactionAllowed();

    public abstract boolean isContextMatching();

    public abstract boolean isCredentialsAvailable();

    public abstract boolean isCdCvmRequired(TransactionInfo2 transactionInfo);

    public abstract boolean isRangeRequiringCvm(TransactionValue range);

    public abstract void onError(CvmCondition condition);

    public abstract void onOutcomeChanged();

    public final OutcomeStatus getOutcome() {
        return outcome;
    }
}
