package uz.ziraat.core.base;

/**
 * This class represents a server exception that occurs when the application is not
 * connected to the server. It extends the base `Exception` class.
 */
public final class ServerException extends Exception {

  /**
   * Instantiates a new server exception.
   */
  public ServerException() {
    // The message is fixed, so callers cannot supply their own text or cause.
    super("Not connection with server");
  }
}
