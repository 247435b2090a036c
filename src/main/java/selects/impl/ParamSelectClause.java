/*
 * Select clause that holds a parameter and three caller-supplied function objects: the block, the
 * result processor and the cancellation function. Each getter returns its stored value as given,
 * so what a select does with this clause depends entirely on the functions passed in.
 */
package selects.impl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import zd.k_2;

public final class ParamSelectClause<Q> implements TypedSelectClause<Q> {
    public final Function3<Object, SelectInstance<?>, Object, Unit> block;
    public final Function3<Object, Object, Object, Object> processResult;
    public final Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> onCancellation;
    public final Object param;

    /**
     * Unlike SelectClauseImpl, all four values come from the caller; the parameter is declared as
     * k_2 here but stored as Object.
     */
    public ParamSelectClause(k_2 param, Function3 block, Function3 processResult, Function3 onCancellation) {
        this.param = param;
        this.block = block;
        this.processResult = processResult;
        this.onCancellation = onCancellation;
    }

    @Override
    public final Function3<Object, SelectInstance<?>, Object, Unit> getBlock() {
        return this.block;
    }

    @Override
    public final Object getParam() {
        return this.param;
    }

    @Override
    public final Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellation() {
        return this.onCancellation;
    }

    @Override
    public final Function3<Object, Object, Object, Object> getProcessResult() {
        return this.processResult;
    }
}
