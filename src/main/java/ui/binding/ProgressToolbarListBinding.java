/*
 * Holds a constraint Group, a ProgressBar, a list and a toolbar exactly as passed to the
 * constructor and reports the Group as root. It does no lookups or checks of its own, so every
 * field is whatever reference the caller supplied, null included.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ProgressToolbarListBinding implements ViewBinding {

    public final Group group;
    public final ProgressBar progress;
    public final RecyclerView list;
    public final SampleToolbar toolbar;

    public ProgressToolbarListBinding(Group group, ProgressBar progress, RecyclerView list, SampleToolbar toolbar) {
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
