/*
 * Implements the CardCreatorIF callback by storing a new card and then provisioning it.
 * createNewCard passes all its arguments to SqliteCardsStore.addCard and hands the returned
 * CardDetails to updateExistingCard, which calls provision() on it.
 */
package dcbp;

import com.valbelix.hce.sec.interfaces.CardCreatorIF;
import com.d8corporation.hce.dao.CardNetwork;
import com.d8corporation.hce.internal.card.CardDetails;

public final class CardProvisioner implements CardCreatorIF {
    private final SqliteCardsStore detailsFactory;

    public CardProvisioner(SqliteCardsStore cardDetailsFactory) {
        this.detailsFactory = cardDetailsFactory;
    }

    @Override
    public void createNewCard(String publicKey, CardNetwork cardNetwork, String cardId, String cardProfile, String keyData, String tokenData, String manufacturer, String cardBrand) {
        // The card is added to the store first; provision then runs on the details that the store
        // returns.
        updateExistingCard(
            detailsFactory.addCard(publicKey, cardNetwork, cardId, cardProfile, keyData, tokenData, manufacturer, cardBrand)
        );
    }

    @Override
    public void updateExistingCard(CardDetails cardDetails) {
        cardDetails.provision();
    }
}
