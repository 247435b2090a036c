package app.handler;

import android.os.Handler;
import android.os.Looper;

import h5.h_2;

/**
 * Handler bound to the given looper; the second constructor also passes a callback.
 */
public class LooperHandler extends Handler {

    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, h_2 callback) {
        super(looper, callback);
    }
}
