package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a single RecyclerView, stored as passed without checks.
 */
public final class RecyclerListBinding implements d2.a_2 {

    public final RecyclerView list;

    public RecyclerListBinding(RecyclerView list) {
        this.list = list;
    }

}
