// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// the host-card-emulation service the system binds when a payment terminal is tapped; it hands each APDU
// to the app's HCEAPI.
package com.d8corporation.hce;

import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

public class HCEService extends HostApduService {
    private static final byte[] SW_CONDITIONS_NOT_SATISFIED = {0x69, (byte) 0x85};

    @Override
    public byte[] processCommandApdu(byte[] apdu, Bundle extras) {
        HCEAPI api = HCEAPI.current();
        return api == null ? SW_CONDITIONS_NOT_SATISFIED : api.processCommandApdu(apdu, extras);
    }

    @Override
    public void onDeactivated(int reason) {
        HCEAPI api = HCEAPI.current();
        if (api != null) {
            api.onDeactivated(reason);
        }
    }
}
