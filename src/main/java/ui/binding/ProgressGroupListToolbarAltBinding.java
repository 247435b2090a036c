/*
 * Holds a ConstraintLayout Group, a progress bar, a list and a toolbar, with the group returned as
 * the root.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ProgressGroupListToolbarAltBinding implements ViewBinding {
  public final Group group;

  public final ProgressBar progress;

  public final RecyclerView list;

  public final SampleToolbar toolbar;

  public ProgressGroupListToolbarAltBinding(final Group group, final ProgressBar progress,
      final RecyclerView list, final SampleToolbar toolbar) {
    this.group = group;
    this.progress = progress;
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    // A Group is a helper that controls the visibility of the views it references, so returning it
    // as the root gives callers that helper, not the drawn layout.
    return group;
  }
}
