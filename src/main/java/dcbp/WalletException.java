/*
 * Checked exception carrying an ErrorCode, which is INTERNAL_ERROR unless a non-null code is
 * supplied.
 */
package dcbp;

public class WalletException extends Exception
{
    private final ErrorCode errorCode;

    public WalletException(String errorMessage)
    {
        super(errorMessage);
        errorCode = ErrorCode.INTERNAL_ERROR;
    }

    public WalletException(String errorMessage, ErrorCode errorCode)
    {
        super(errorMessage);
        // Reassigns the parameter so the final field is set exactly once, whether or not a code
        // was given.
        if (errorCode == null)
            errorCode = ErrorCode.INTERNAL_ERROR;
        this.errorCode = errorCode;
    }

    public final ErrorCode getErrorCode()
    {
        return this.errorCode;
    }
}
