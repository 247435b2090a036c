/*
 * Gives screen code a constraint group, a progress bar, a list and a toolbar as public fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import uz.ziraat.core.view.toolbar.SampleToolbar;

import androidx.viewbinding.ViewBinding;

public final class ProgressScreenBinding implements ViewBinding {

    public final Group group;

    public final android.widget.ProgressBar progressBar;

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public final SampleToolbar toolbar;

    public ProgressScreenBinding(Group group, ProgressBar progressBar, RecyclerView recyclerView, SampleToolbar toolbar) {
        this.group = group;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return group;
    }
}
