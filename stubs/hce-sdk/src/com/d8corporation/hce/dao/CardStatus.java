// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// the state of a provisioned card.
package com.d8corporation.hce.dao;

public enum CardStatus {
    CREATED,
    ACTIVATED,
    SUSPENDED
}
