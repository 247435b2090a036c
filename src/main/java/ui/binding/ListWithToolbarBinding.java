/*
 * Keeps a RecyclerView and a toolbar passed in by the caller. getRoot gives back the list itself
 * rather than any enclosing layout.
 */
package ui.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ListWithToolbarBinding implements ViewBinding {
  public final RecyclerView list;

  public final SampleToolbar toolbar;

  public ListWithToolbarBinding(final RecyclerView list, final SampleToolbar toolbar) {
    this.list = list;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return list;
  }
}
