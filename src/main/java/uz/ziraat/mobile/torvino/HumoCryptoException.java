/*
 * An unchecked exception with an optional message, so callers need not declare or catch it.
 */
package uz.ziraat.mobile.torvino;

import androidx.annotation.Keep;

/**
 * Basic class for error reporting
 */
@Keep
public class HumoCryptoException extends RuntimeException {
    public HumoCryptoException() {
        super();
    }

    public HumoCryptoException(String message) {
        super(message);
    }
}
