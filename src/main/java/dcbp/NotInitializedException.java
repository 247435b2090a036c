package dcbp;

/**
 * Exception carrying the LDE_NOT_INITIALIZED error code.
 */
public class NotInitializedException extends ApiException {

    /**
     * The error code is fixed; callers choose only the message.
     */
    public NotInitializedException(String s) {
        super(s, ErrorCode.LDE_NOT_INITIALIZED);

    }
}
