package dcbp;

/**
 * A card could not be provisioned or its keys could not be stored.
 */
public class ProvisionException extends WalletException {
    public ProvisionException(String message) {
        super(message);
    }

    public ProvisionException(String message, ErrorCode errorCode) {
        super(message, errorCode);
    }
}
