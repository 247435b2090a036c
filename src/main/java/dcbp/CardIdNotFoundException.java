/*
 * Exception raised when a digitized card id is not found, carrying
 * ErrorCode.DIGITIZED_CARD_ID_NOT_FOUND.
 */
package dcbp;

public class CardIdNotFoundException extends LdeException {
    public CardIdNotFoundException(String message) {
        super(message, ErrorCode.DIGITIZED_CARD_ID_NOT_FOUND);
    }
}
