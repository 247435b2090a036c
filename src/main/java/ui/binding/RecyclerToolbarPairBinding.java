package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import d2.a_2;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class RecyclerToolbarPairBinding implements a_2 {
    public final RecyclerView recyclerView;
    public final SampleToolbar toolbar;

    /**
     * Same shape as RecyclerToolbarBinding: list first, toolbar second.
     */
    public RecyclerToolbarPairBinding(RecyclerView recyclerView2, SampleToolbar sampleToolbar) {
        this.recyclerView = recyclerView2;
        this.toolbar = sampleToolbar;
    }
}
