// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// why a contactless transaction was aborted.
package com.d8corporation.hce.dao;

public enum TransactionAbortReason {
    TERMINAL_DISCONNECTED,
    CARD_ERROR
}
