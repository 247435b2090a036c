/*
 * Handler subclass exposing only the Looper-based constructors, with and without a Callback; it
 * adds no behavior.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

import android.os.Handler.Callback;

public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }
}
