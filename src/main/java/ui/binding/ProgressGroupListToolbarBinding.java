/*
 * Collects a constraint Group, a progress bar, a list and a toolbar supplied by the caller, and
 * reports the Group as the root view.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ProgressGroupListToolbarBinding implements ViewBinding {
  public final Group group;

  public final ProgressBar progress;

  public final RecyclerView list;

  public final SampleToolbar toolbar;

  public ProgressGroupListToolbarBinding(final Group group, final ProgressBar progress,
      final RecyclerView list, final SampleToolbar toolbar) {
    this.group = group;
    this.progress = progress;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    // Group is a ConstraintLayout helper that toggles visibility for its referenced views, so the
    // root here is that helper, not a container holding the list.
    return group;
  }
}
