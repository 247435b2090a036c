/*
 * Exception raised when a remote management operation is already in progress, carrying
 * ErrorCode.ALREADY_IN_PROCESS.
 */
package dcbp;

public class AlreadyInProcessException extends RemoteManagementException {
    public AlreadyInProcessException(String message) {
        super(message, ErrorCode.ALREADY_IN_PROCESS);
    }
}
