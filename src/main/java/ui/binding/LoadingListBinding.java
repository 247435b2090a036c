/*
 * Collects a constraint Group, a ProgressBar, a list and a toolbar handed in by the caller and
 * reports the Group as root. The binding does no lookups or null checks, so all four fields are
 * exactly the constructor arguments.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class LoadingListBinding implements ViewBinding {

    public final Group group;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final SampleToolbar toolbar;

    public LoadingListBinding(Group group, ProgressBar progress, RecyclerView list, SampleToolbar toolbar) {
        this.group = group;
        this.progress = progress;
        this.list = list;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return group;
    }
}
