package selects.impl;

import dd.n_2;

import kotlinx.coroutines.selects.SelectKt;

import md.l_2;
import md.q_2;

/**
 * Clause built from a param and block only: it never registers a cancellation handler and always
 * uses SelectKt.a to process results.
 */
public final class SelectClauseImpl implements SelectClauseBase {
    public final q_2<Object, SelectInstance<?>, Object, n_2> block;
    public final q_2<SelectInstance<?>, Object, Object, l_2<Throwable, n_2>> onCancellation;
    public final q_2<Object, Object, Object, Object> processResult;
    public final Object param;

    public SelectClauseImpl(Object param, q_2 block) {
        this.param = param;
        this.block = block;
        // Null here means this clause has no cancellation callback.
        this.onCancellation = null;
        this.processResult = SelectKt.a;
    }

    @Override
    public final q_2<Object, SelectInstance<?>, Object, n_2> getBlock() {
        return this.block;
    }

    @Override
    public final Object getParam() {
        return this.param;
    }

    @Override
    public final q_2<SelectInstance<?>, Object, Object, l_2<Throwable, n_2>> getOnCancellation() {
        return this.onCancellation;
    }

    @Override
    public final q_2<Object, Object, Object, Object> getProcessResult() {
        return this.processResult;
    }
}
