/*
 * Groups a list, a progress bar and a toolbar, and gives the list as the root instead of a
 * container.
 */
package ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ListProgressToolbarBinding implements ViewBinding {
  public final RecyclerView list;

  public final ProgressBar progress;

  public final SampleToolbar toolbar;

  public ListProgressToolbarBinding(final RecyclerView list, final ProgressBar progress,
      final SampleToolbar toolbar) {
    this.list = list;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    // Layout work on the root therefore touches only the list, not the toolbar or progress bar.
    return list;
  }
}
