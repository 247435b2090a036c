/*
 * Translates the card network and card state enums to and from the integer codes kept elsewhere.
 * DCBP maps to 3 and back, while any unmapped value gives -1 or null.
 */
package dcbp;

import com.d8corporation.hce.dao.CardNetwork;

public final class CardNetworkMapper {
    public static int toNetworkCode(CardNetwork network) {
        switch (network) {
            case DCBP:
                return 3;
            default:
                return -1;
        }
    }

    /**
     * Status codes step by 100 in state order, so CREATED is 0 and PROVISIONED is 300. States
     * other than these four give -1.
     */
    public static int toStatusCode(CardState state) {
        switch (state) {
            case CREATED:
                return 0;
            case TOKENIZE_STARTED:
                return 100;
            case TOKENIZED:
                return 200;
            case PROVISIONED:
                return 300;
            default:
                return -1;
        }
    }

    /**
     * Reverses toNetworkCode. Only 3 maps back to a network, so the -1 that toNetworkCode returns
     * for unknown networks comes back as null.
     */
    public static CardNetwork toCardNetwork(int code) {
        if (code != 3) {
            return null;
        }
        return CardNetwork.DCBP;
    }
}
