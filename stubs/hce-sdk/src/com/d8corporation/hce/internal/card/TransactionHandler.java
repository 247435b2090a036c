// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// answers the APDUs of one contactless exchange (what a HostApduService hands on).
package com.d8corporation.hce.internal.card;

import android.os.Bundle;

public interface TransactionHandler {
    byte[] processCommandApdu(byte[] apdu, Bundle extras);

    void onDeactivated(int reason);
}
