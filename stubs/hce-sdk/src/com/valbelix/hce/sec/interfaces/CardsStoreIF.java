// Stand-in for the HCE SDK security layer (com.valbelix.hce.sec.interfaces, part of the vendor AAR behind
// com.d8corporation.hce that no registry serves): the wallet's card store.
package com.valbelix.hce.sec.interfaces;

import com.d8corporation.hce.internal.card.CardDetails;

public interface CardsStoreIF {
    void forgetCards();

    CardDetails getCardByExternalId(String externalCardId);
}
