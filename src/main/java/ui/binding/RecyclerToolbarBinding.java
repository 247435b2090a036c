/*
 * Holds a recycler view and a toolbar, and returns the recycler view as the view-binding root.
 */
package ui.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class RecyclerToolbarBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final SampleToolbar toolbar;

    /**
     * The recycler comes first and the toolbar second.
     */
    public RecyclerToolbarBinding(RecyclerView recyclerView2, SampleToolbar sampleToolbar) {
        this.recyclerView = recyclerView2;
        this.toolbar = sampleToolbar;
    }

    @Override
    public View getRoot() {
        // The recycler is the root, so callers reach the toolbar only through its field.
        return recyclerView;
    }
}
