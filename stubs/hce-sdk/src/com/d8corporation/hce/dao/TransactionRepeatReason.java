// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// why a terminal should repeat the tap.
package com.d8corporation.hce.dao;

public enum TransactionRepeatReason {
    INSUFFICIENT_POI_AUTHENTICATION,
    MISSING_CDCVM,
    MISSING_CONSENT,
    CREDENTIALS_NOT_ACCESSIBLE_WITHOUT_CDCVM,
    CREDENTIALS_NOT_AVAILABLE,
    CONTEXT_NOT_MATCHING,
    INSUFFICIENT_CDCVM,
    TRANSACTION_CONDITIONS_NOT_ALLOWED,
    UNSUPPORTED_TRANSIT
}
