/*
 * Names the cryptogram kind: authorize, authenticate, or unknown.
 */
package dcbp;

public enum CryptogramType
{
  AUTHORIZE,
  AUTHENTICATE,
  UNKNOWN;

  private CryptogramType()
  {
  }
}
