/*
 * Wraps a single recycler view, which is both its only field and the view-binding root.
 */
package ui.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public RecyclerBinding(RecyclerView recyclerView2) {
        this.recyclerView = recyclerView2;
    }

    @Override
    public View getRoot() {
        // The recycler view is the root.
        return recyclerView;
    }
}
