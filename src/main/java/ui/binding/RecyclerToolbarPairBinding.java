/*
 * Holds a recycler view and a toolbar, and uses the recycler view as the view-binding root.
 */
package ui.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class RecyclerToolbarPairBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final SampleToolbar toolbar;

    /**
     * Arguments are recycler first, toolbar second, each stored unchanged.
     */
    public RecyclerToolbarPairBinding(RecyclerView recyclerView2, SampleToolbar sampleToolbar) {
        this.recyclerView = recyclerView2;
        this.toolbar = sampleToolbar;
    }

    @Override
    public View getRoot() {
        // The recycler is the root; the toolbar is not reachable from it through this binding.
        return recyclerView;
    }
}
