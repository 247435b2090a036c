// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// the card network a card belongs to.
package com.d8corporation.hce.dao;

public enum CardNetwork {
    DCBP
}
