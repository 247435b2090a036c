/*
 * Select clause built from just a parameter and a block. The constructor fixes the cancellation
 * function to null and the result processor to SelectKt.a, and each getter returns its stored
 * value.
 */
package selects.impl;

import kotlin.Unit;

import kotlinx.coroutines.selects.SelectKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SelectClauseImpl implements SelectClauseBase {
    public final Function3<Object, SelectInstance<?>, Object, Unit> block;
    public final Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> onCancellation;
    public final Function3<Object, Object, Object, Object> processResult;
    public final Object param;

    public SelectClauseImpl(Object param, Function3 block) {
        this.param = param;
        this.block = block;
        // Callers of getOnCancellation must handle a null result for this clause type.
        this.onCancellation = null;
        // Every instance takes the same processor reference that SelectKt.a holds at construction.
        this.processResult = SelectKt.a;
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
