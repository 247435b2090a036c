package uz.ziraat.core.base;

/**
 * Exception whose message is meant for the user.
 */
public final class InfoForUser extends Exception {

  /**
   * Instantiates a new info for user.
   *
   * @param message the message
   */
  public InfoForUser(String message) {
    // The message is passed unchanged to Exception, and no cause is stored.
    super(message);
  }
}
