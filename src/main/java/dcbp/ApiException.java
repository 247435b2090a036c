package dcbp;

/**
 * An unchecked wallet API failure with its error code; a null code falls back to INTERNAL_ERROR.
 */
public class ApiException extends RuntimeException {
    private final ErrorCode errorCode;

    public ApiException(String message, ErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode == null ? ErrorCode.INTERNAL_ERROR : errorCode;
    }

    public final ErrorCode getErrorCode() {
        return errorCode;
    }
}
