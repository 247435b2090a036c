/*
 * Declares what a select offers its clauses: attaching a handle, selection attempts, completion
 * and a coroutine context.
 */
package selects.impl;

import kotlin.coroutines.CoroutineContext;

import xd.g0_2;

public interface SelectInstance<R> {
    void attachHandle(g0_2 handle);

    void completeSelect(Object result);

    CoroutineContext getContext();

    boolean trySelect(Object clause, Object result);
}
