package dcbp;

import android.util.Log;

/**
 * Writes the wallet's trace lines to the Android log.
 */
public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
