/*
 * Wraps one recycler view and returns that same view from getRoot().
 */
package ui.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerOnlyBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    /**
     * Stores the recycler as given.
     */
    public RecyclerOnlyBinding(RecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
    }

    @Override
    public View getRoot() {
        // The list itself is the root.
        return recyclerView;
    }
}
