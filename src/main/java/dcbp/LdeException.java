/*
 * WalletException whose code falls back to ErrorCode.LDE_ERROR, whether omitted or passed as null.
 */
package dcbp;

public class LdeException extends WalletException
{
    public LdeException(String errorMessage)
    {
        super(errorMessage, ErrorCode.LDE_ERROR);
    }

    public LdeException(String errorMessage, ErrorCode errorCode)
    {
        super(errorMessage, errorCode == null ? ErrorCode.LDE_ERROR : errorCode);
    }
}
