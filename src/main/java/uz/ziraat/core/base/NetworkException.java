package uz.ziraat.core.base;

/**
 * Thrown to indicate a network error.
 */
public final class NetworkException extends Exception {

  /**
   * Instantiates a new network exception.
   *
   * @param message the message
   */
  public NetworkException(String message) {
    // The message is passed unchanged to Exception, and no cause is stored.
    super(message);
  }
}
