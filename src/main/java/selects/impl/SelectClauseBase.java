/*
 * Declares the four values a select clause exposes: a parameter, a block, a result processor and a
 * cancellation function, which an implementation may return as null.
 */
package selects.impl;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public interface SelectClauseBase {
    Function3<Object, SelectInstance<?>, Object, Unit> getBlock();

    Function3<SelectInstance<?>, Object, Object, Function1<Throwable, Unit>> getOnCancellation();

    Function3<Object, Object, Object, Object> getProcessResult();

    Object getParam();
}
