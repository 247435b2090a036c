package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import d2.a_2;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class RecyclerToolbarBinding implements a_2 {
    public final RecyclerView recyclerView;
    public final SampleToolbar toolbar;

    /**
     * List first, toolbar second; both are stored as given, with no null check.
     */
    public RecyclerToolbarBinding(RecyclerView recyclerView2, SampleToolbar sampleToolbar) {
        this.recyclerView = recyclerView2;
        this.toolbar = sampleToolbar;
    }
}
