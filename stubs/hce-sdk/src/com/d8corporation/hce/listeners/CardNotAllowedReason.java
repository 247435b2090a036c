// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// why no card may pay at a tap.
package com.d8corporation.hce.listeners;

public enum CardNotAllowedReason {
    NO_DEFAULT_CARD,
    CARD_NOT_ACTIVE
}
