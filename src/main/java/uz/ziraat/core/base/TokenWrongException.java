package uz.ziraat.core.base;

/**
 * The type Token wrong exception.
 */
public final class TokenWrongException extends Exception {

  /**
   * Instantiates a new Token wrong exception.
   */
  public TokenWrongException() {
    // The message is always empty, so callers tell this error apart by type alone.
    super("");
  }
}
