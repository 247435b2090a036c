package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import d2.a_2;

public final class RecyclerBinding implements a_2 {
    public final RecyclerView recyclerView;

    /**
     * Holds the single list view given; a null is stored as is.
     */
    public RecyclerBinding(RecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
    }
}
