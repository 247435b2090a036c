package ui.binding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import base.LayoutBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

/**
 * Holds a group, a progress bar, a list and a toolbar; fields match
 * ProgressGroupListToolbarAltBinding one for one.
 */
public final class ProgressGroupListToolbarBinding implements LayoutBinding {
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
}
