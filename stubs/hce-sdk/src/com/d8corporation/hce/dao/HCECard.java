// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// the handle of a wallet card that the SDK hands to the app.
package com.d8corporation.hce.dao;

public class HCECard {
    private final String externalId;
    private final CardNetwork network;
    private final String pan;
    private CardStatus status;

    public HCECard(String externalId, CardNetwork network, String pan, CardStatus status) {
        this.externalId = externalId;
        this.network = network;
        this.pan = pan;
        this.status = status;
    }

    public String getExternalId() {
        return externalId;
    }

    public CardNetwork getNetwork() {
        return network;
    }

    public String getPan() {
        return pan;
    }

    public CardStatus getStatus() {
        return status;
    }

    public void setStatus(CardStatus status) {
        this.status = status;
    }
}
