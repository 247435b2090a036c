package uz.ziraat.core.base;

/**
 * Thrown to indicate an SMS-related error.
 */
public final class SmsErrorException extends Exception {

  /**
   * Instantiates a new sms error exception.
   *
   * @param message the message
   */
  public SmsErrorException(String message) {
    // The message is passed unchanged to Exception, and no cause is stored.
    super(message);
  }
}
