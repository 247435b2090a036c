/*
 * Status word exception carrying the wrong P1/P2 response, converted to a char.
 */
package dcbp;

public class WrongParameterException extends StatusWordException
{
  public WrongParameterException(String message)
  {
    super(message, ByteUtils2.toCharacter(ResponseFactory.wrongParameterP1P2()).charValue());
  }
}
