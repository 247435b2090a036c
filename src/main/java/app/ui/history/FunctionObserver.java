/*
 * Adapts a Kotlin one-argument function into a LiveData Observer: onChanged passes each emitted
 * value straight to the function and ignores its result.
 */
package app.ui.history;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;


public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 transactionHistoryScreenVM$setPdfFile$$inlined$getLastValue$1) {
        this.function = transactionHistoryScreenVM$setPdfFile$$inlined$getLastValue$1;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode depend only on the wrapped function, so two adapters around the
        // same function count as the same observer. Any Observer that is also a FunctionAdapter
        // can match.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
