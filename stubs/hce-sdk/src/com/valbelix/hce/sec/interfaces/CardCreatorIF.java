// Stand-in for the HCE SDK security layer (com.valbelix.hce.sec.interfaces, part of the vendor AAR behind
// com.d8corporation.hce that no registry serves): adds a card to the wallet and provisions it.
package com.valbelix.hce.sec.interfaces;

import com.d8corporation.hce.dao.CardNetwork;
import com.d8corporation.hce.internal.card.CardDetails;

public interface CardCreatorIF {
    void createNewCard(String externalCardId, CardNetwork network, String pan, String expiryDate, String lang,
                       String firstName, String lastName, String cardProduct);

    void updateExistingCard(CardDetails cardDetails);
}
