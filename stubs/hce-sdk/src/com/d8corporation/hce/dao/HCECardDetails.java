// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// the displayable details of a wallet card.
package com.d8corporation.hce.dao;

public class HCECardDetails {
    public final String pan;
    public final String maskedPan;
    public final String expiryDate;
    public final CardNetwork network;
    public final String networkId;

    public HCECardDetails(String pan, String maskedPan, String expiryDate, CardNetwork network, String networkId) {
        this.pan = pan;
        this.maskedPan = maskedPan;
        this.expiryDate = expiryDate;
        this.network = network;
        this.networkId = networkId;
    }
}
