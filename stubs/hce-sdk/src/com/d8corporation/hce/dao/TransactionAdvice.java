// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// the wallet's advice on a transaction.
package com.d8corporation.hce.dao;

public enum TransactionAdvice {
    PROCEED,
    DECLINE
}
