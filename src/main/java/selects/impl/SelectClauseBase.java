package selects.impl;

import dd.n_2;

import md.l_2;
import md.q_2;

/**
 * The four parts every select clause exposes; getOnCancellation may return null.
 */
public interface SelectClauseBase {
    q_2<Object, SelectInstance<?>, Object, n_2> getBlock();

    q_2<SelectInstance<?>, Object, Object, l_2<Throwable, n_2>> getOnCancellation();

    q_2<Object, Object, Object, Object> getProcessResult();

    Object getParam();
}
