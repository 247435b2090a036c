/*
 * Holds a list and a toolbar, with the list returned as the root. Both views come from the caller,
 * since the class finds nothing itself.
 */
package ui.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ListToolbarBinding implements ViewBinding {
  public final RecyclerView list;

  public final SampleToolbar toolbar;

  public ListToolbarBinding(final RecyclerView list, final SampleToolbar toolbar) {
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return list;
  }
}
