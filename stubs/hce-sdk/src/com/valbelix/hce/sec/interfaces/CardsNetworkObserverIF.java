// Stand-in for the HCE SDK security layer (com.valbelix.hce.sec.interfaces, part of the vendor AAR behind
// com.d8corporation.hce that no registry serves): the registry of card networks.
package com.valbelix.hce.sec.interfaces;

import com.d8corporation.hce.dao.CardNetwork;

public interface CardsNetworkObserverIF {
    CardsNetworkAPIIF api(CardNetwork network);

    boolean isNotInitialized();

    boolean isWalletCreated();

    void processPush(String push, CardNetwork network);
}
