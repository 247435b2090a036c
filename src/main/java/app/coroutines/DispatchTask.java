/*
 * Holds a target and a handler reference so one call on the target can run later through Runnable.
 * The constructor takes an h_2 and stores it as g_2, so h_2 must be assignable to g_2.
 */
package app.coroutines;

import kotlin.Unit;

import xd.g_2;
import xd.h_2;

public final class DispatchTask implements Runnable {
    public final g_2 target;
    public final kotlinx.coroutines.android.a_2 handlerRef;

    public DispatchTask(h_2 target, kotlinx.coroutines.android.a_2 handlerRef) {
        this.target = target;
        this.handlerRef = handlerRef;
    }

    @Override
    public final void run() {
        // Passes handlerRef and Unit.INSTANCE to target when this runnable runs.
        target.q(handlerRef, Unit.INSTANCE);
    }
}
