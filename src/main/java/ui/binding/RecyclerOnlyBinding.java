package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import d2.a_2;

public final class RecyclerOnlyBinding implements a_2 {
    public final RecyclerView recyclerView;

    /**
     * Same shape as RecyclerBinding: one list view, stored as passed.
     */
    public RecyclerOnlyBinding(RecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
    }
}
