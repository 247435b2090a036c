// Stand-in for the HCE SDK security layer (com.valbelix.hce.sec.interfaces, part of the vendor AAR behind
// com.d8corporation.hce that no registry serves): the wallet's settings store.
package com.valbelix.hce.sec.interfaces;

import com.d8corporation.hce.dao.CardNetwork;

public interface SettingsStoreIF {
    boolean getWalletCreated(CardNetwork network);
}
