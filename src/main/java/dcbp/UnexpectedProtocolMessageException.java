/*
 * Remote management error that carries a message and the fixed code UNEXPECTED_PROTOCOL_MESSAGE.
 */
package dcbp;

public class UnexpectedProtocolMessageException extends RemoteManagementException {
    public UnexpectedProtocolMessageException(String message) {
        super(message, ErrorCode.UNEXPECTED_PROTOCOL_MESSAGE);
    }
}
