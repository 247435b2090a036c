// Stand-in for the HCE SDK security layer (com.valbelix.hce.sec.interfaces, part of the vendor AAR behind
// com.d8corporation.hce that no registry serves): the API of one card network.
package com.valbelix.hce.sec.interfaces;

import com.d8corporation.hce.dao.CardNetwork;
import com.d8corporation.hce.internal.card.CardDetails;

public interface CardsNetworkAPIIF {
    CardNetwork network();

    void provisionCard(CardDetails cardDetails);

    void processPushNotification(String push);
}
