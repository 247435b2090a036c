/*
 * Holds a root constraint layout with a progress bar, a recycler view and a toolbar, and returns
 * that layout as the view-binding root.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ProgressListBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final SampleToolbar toolbar;

    /**
     * The layout comes first and becomes the root. The remaining views are stored as given.
     */
    public ProgressListBinding(ConstraintLayout constraintLayout, ProgressBar progressBar, RecyclerView recyclerView, SampleToolbar sampleToolbar) {
        this.rootLayout = constraintLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = sampleToolbar;
    }

    @Override
    public View getRoot() {
        // Callers get the enclosing layout, so all four views are reachable from the root.
        return rootLayout;
    }
}
