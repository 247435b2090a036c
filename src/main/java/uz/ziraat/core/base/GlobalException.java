package uz.ziraat.core.base;

/**
 * Exception that carries a status code; the code is appended to the message.
 */
public final class GlobalException extends Exception {

  /**
   * The status code.
   */
  private final int statusCode;

  /**
   * Instantiates a new global exception.
   *
   * @param message the message
   * @param errorCode the status code
   */
  public GlobalException(String message, int errorCode) {
    // The code is appended to the message, e.g. ("Failed", 404) gives "Failed code = 404".
    super(message + " code = " + errorCode);
    this.statusCode = errorCode;
  }

  /**
   * Gets the status code.
   *
   * @return the status code
   */
  public final int getStatusCode() {
    return statusCode;
  }
}
