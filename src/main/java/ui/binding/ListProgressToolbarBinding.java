package ui.binding;

import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import base.LayoutBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

/**
 * Holds a list, a progress bar and a toolbar, each set once and never reassigned.
 */
public final class ListProgressToolbarBinding implements LayoutBinding {
  public final RecyclerView list;

  public final ProgressBar progress;

  public final SampleToolbar toolbar;

  public ListProgressToolbarBinding(final RecyclerView list, final ProgressBar progress,
      final SampleToolbar toolbar) {
    this.list = list;
    this.progress = progress;
    this.toolbar = toolbar;
  }
}
