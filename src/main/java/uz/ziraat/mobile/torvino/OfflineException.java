package uz.ziraat.mobile.torvino;

import androidx.annotation.Keep;

/**
 * No network
 */
@Keep
public class OfflineException extends RuntimeException {
}
