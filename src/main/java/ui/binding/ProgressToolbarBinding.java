package ui.binding;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import d2.a_2;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ProgressToolbarBinding implements a_2 {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SampleToolbar toolbar;

    /**
     * Argument order is list, progress bar, toolbar. ProgressListBinding instead puts the progress
     * bar before the list.
     */
    public ProgressToolbarBinding(RecyclerView recyclerView2, ProgressBar progressBar2, SampleToolbar sampleToolbar) {
        this.recyclerView = recyclerView2;
        this.progressBar = progressBar2;
        this.toolbar = sampleToolbar;
    }
}
