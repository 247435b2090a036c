/*
 * Gives screen code a list, its progress bar and a toolbar.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import uz.ziraat.core.view.toolbar.SampleToolbar;

import androidx.viewbinding.ViewBinding;

public final class ListProgressBinding implements ViewBinding {
    public final RecyclerView recyclerView;

    public final android.widget.ProgressBar progressBar;

    public final SampleToolbar toolbar;

    public ListProgressBinding(RecyclerView recyclerView, ProgressBar progressBar, SampleToolbar toolbar) {
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return recyclerView;
    }
}
