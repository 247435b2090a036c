// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// how a contactless transaction ended.
package com.d8corporation.hce.dao;

public enum CompletedTransactionOutcome {
    AUTHORIZE_ONLINE,
    DECLINE_BY_CARD,
    DECLINE_BY_TERMINAL,
    WALLET_ACTION_REQUIRED
}
