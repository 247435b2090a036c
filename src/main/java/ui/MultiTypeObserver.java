/*
 * Lifecycle observer whose type field selects a branch, but each branch returns at once, so
 * subscribing it keeps a source observed without acting on its values.
 */
package ui;

import androidx.lifecycle.Observer;

public final class MultiTypeObserver implements Observer {
    public final int observerType;

    public MultiTypeObserver(int i) {
        this.observerType = i;
    }

    // Every observer type ignores the values it receives.
    @Override
    public final void onChanged(Object obj) {
        switch (this.observerType) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
