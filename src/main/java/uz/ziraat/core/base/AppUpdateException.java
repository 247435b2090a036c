package uz.ziraat.core.base;

/**
 * Carries only a message, with no cause or code stored.
 */
public final class AppUpdateException extends Exception {

  /**
   * Instantiates a new app update exception.
   *
   * @param message the message
   */
  public AppUpdateException(String message) {
    super(message);
  }
}
