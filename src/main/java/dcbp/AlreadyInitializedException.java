/*
 * ApiException subtype whose error code is fixed to ErrorCode.LDE_ALREADY_INITIALIZED; only the
 * message varies between instances.
 */
package dcbp;

public class AlreadyInitializedException extends ApiException
{
    public AlreadyInitializedException(String msg)
    {
        super(msg, ErrorCode.LDE_ALREADY_INITIALIZED);
    }
}
