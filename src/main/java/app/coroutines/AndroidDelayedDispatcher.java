/*
 * Abstract dispatcher base that answers the timed request j by delegating to the default
 * implementation nested in kotlinx.coroutines.d_2.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import xd.g0_2;
import xd.x0_2;

public abstract class AndroidDelayedDispatcher extends x0_2 implements kotlinx.coroutines.d_2 {
    @Override
    public g0_2 j(long time, ee.a_2 runnable, CoroutineContext context) {
        return kotlinx.coroutines.d_2.a_2.a(time, runnable, context);
    }
}
