/*
 * Holds one Android Context, set once at construction, for later reads.
 */
package app.context;

import android.content.Context;

public final class ContextHolder {

    public final Context context;

    public ContextHolder(final Context context) {
        this.context = context;
    }
}
