/*
 * Holds a recycler view, a progress bar and a toolbar, and returns the progress bar as the
 * view-binding root.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ProgressToolbarBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SampleToolbar toolbar;

    /**
     * The recycler comes first in the arguments, but the progress bar is the one used as root.
     */
    public ProgressToolbarBinding(RecyclerView recyclerView2, ProgressBar progressBar2, SampleToolbar sampleToolbar) {
        this.recyclerView = recyclerView2;
        this.progressBar = progressBar2;
        this.toolbar = sampleToolbar;
    }

    @Override
    public View getRoot() {
        // The progress bar is the root.
        return progressBar;
    }
}
