/*
 * Wallet exception for remote management errors; the code falls back to REMOTE_MANAGEMENT_ERROR
 * when none or null is given.
 */
package dcbp;

public class RemoteManagementException extends WalletException
{
  public RemoteManagementException(String message)
  {
    super(message, ErrorCode.REMOTE_MANAGEMENT_ERROR);
  }

  public RemoteManagementException(String message, ErrorCode code)
  {
    super(message, code == null ? ErrorCode.REMOTE_MANAGEMENT_ERROR : code);
  }
}
