package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a single RecyclerView; the reference is stored as passed, without a null check.
 */
public final class RecyclerViewHolder implements d2.a_2 {

    public final RecyclerView recyclerView;

    public RecyclerViewHolder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

}
