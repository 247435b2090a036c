/*
 * Disposable handle whose a() cancels a pending task by removing it from the callbacks of
 * handler.c.
 */
package app.coroutines;

import xd.g0_2;

public final class HandlerDisposable implements g0_2 {
    public final kotlinx.coroutines.android.a_2 handler;
    public final Runnable task;

    public HandlerDisposable(kotlinx.coroutines.android.a_2 handler, ee.a_2 task) {
        this.handler = handler;
        // removeCallbacks matches by identity, so this must be the same object that was scheduled.
        this.task = task;
    }

    @Override
    public final void a() {
        handler.c.removeCallbacks(task);
    }
}
