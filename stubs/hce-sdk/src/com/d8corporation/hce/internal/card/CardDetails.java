// Stand-in for the D8 Corporation HCE SDK (com.d8corporation.hce, a vendor AAR that no registry serves):
// the SDK's record of one wallet card, provisioned through its network's API.
package com.d8corporation.hce.internal.card;

import com.d8corporation.hce.dao.CardNetwork;
import com.d8corporation.hce.dao.CardStatus;
import com.d8corporation.hce.dao.HCECard;
import com.valbelix.hce.sec.interfaces.CardsNetworkAPIIF;

public class CardDetails {
    private final long id;
    private final String externalId;
    private final CardNetwork network;
    private final String networkId;
    private final String pan;
    private final String expiryDate;
    private final String tokenReferenceId;
    private final String provisionTokenId;
    private final String firstName;
    private final String lastName;
    private final String lang;
    private final String cardProduct;
    private final CardsNetworkAPIIF api;
    private final HCECard hceCard;

    public CardDetails(long id, String externalId, CardNetwork network, String pan, String expiryDate,
                       String firstName, String lastName, String lang, String cardProduct, CardsNetworkAPIIF api) {
        this(id, externalId, network, externalId, pan, expiryDate, null, null, firstName, lastName, lang, cardProduct, api);
    }

    public CardDetails(long id, String externalId, CardNetwork network, String networkId, String pan, String expiryDate,
                       String tokenReferenceId, String provisionTokenId, String firstName, String lastName, String lang,
                       String cardProduct, CardsNetworkAPIIF api) {
        this.id = id;
        this.externalId = externalId;
        this.network = network;
        this.networkId = networkId;
        this.pan = pan;
        this.expiryDate = expiryDate;
        this.tokenReferenceId = tokenReferenceId;
        this.provisionTokenId = provisionTokenId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.lang = lang;
        this.cardProduct = cardProduct;
        this.api = api;
        this.hceCard = new HCECard(externalId, network, pan, CardStatus.CREATED);
    }

    /** Hands the card to its network for provisioning; the network reports the result. */
    public void provision() {
        if (api == null) {
            throw new IllegalStateException("No API for network " + network);
        }
        api.provisionCard(this);
    }

    public long getId() {
        return id;
    }

    public String getExternalId() {
        return externalId;
    }

    public CardNetwork getNetwork() {
        return network;
    }

    public String getNetworkId() {
        return networkId;
    }

    public String getPan() {
        return pan;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getTokenReferenceId() {
        return tokenReferenceId;
    }

    public String getProvisionTokenId() {
        return provisionTokenId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLang() {
        return lang;
    }

    public String getCardProduct() {
        return cardProduct;
    }

    public CardStatus getStatus() {
        return hceCard.getStatus();
    }

    public void setStatus(CardStatus status) {
        hceCard.setStatus(status);
    }

    public HCECard getHCECard() {
        return hceCard;
    }
}
