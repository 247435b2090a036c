/*
 * Provisioning exception fixed to the invalid digitized card single-use key code.
 */
package dcbp;

public class InvalidSingleUseKeyException extends ProvisionException
{
  public InvalidSingleUseKeyException(String message)
  {
    super(message, ErrorCode.INVALID_DIGITIZED_CARD_SINGLE_USE_KEY);
  }
}
