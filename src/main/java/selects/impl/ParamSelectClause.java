package selects.impl;

import dd.n_2;

import md.l_2;
import md.q_2;

import zd.k_2;

/**
 * Every part comes from the caller unchanged, including a cancellation handler, unlike
 * SelectClauseImpl, which fixes it to null.
 */
public final class ParamSelectClause<Q> implements TypedSelectClause<Q> {
    public final q_2<Object, SelectInstance<?>, Object, n_2> block;
    public final q_2<Object, Object, Object, Object> processResult;
    public final q_2<SelectInstance<?>, Object, Object, l_2<Throwable, n_2>> onCancellation;
    public final Object param;

    /**
     * The param arrives as k_2 but is stored and returned as a plain Object.
     */
    public ParamSelectClause(k_2 param, q_2 block, q_2 processResult, q_2 onCancellation) {
        this.param = param;
        this.block = block;
        this.processResult = processResult;
        this.onCancellation = onCancellation;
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
