package selects.impl;

import kotlin.Unit;

/**
 * Hands the clause back to the select instance with Unit.INSTANCE as result; the boolean trySelect returns
 * is dropped.
 */
public final class SelectResumeRunnable implements Runnable {
    public final SelectInstance instance;
    public final kotlinx.coroutines.selects.a_2 select;

    public SelectResumeRunnable(SelectInstance instance, kotlinx.coroutines.selects.a_2 select) {
        this.instance = instance;
        this.select = select;
    }

    @Override
    public final void run() {
        instance.trySelect(select, Unit.INSTANCE);
    }
}
