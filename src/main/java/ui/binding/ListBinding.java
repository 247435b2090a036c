/*
 * Wraps one RecyclerView, which getRoot returns directly since it is the only bound view.
 */
package ui.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListBinding implements ViewBinding {
  public final RecyclerView list;

  public ListBinding(final RecyclerView list) {
    this.list = list;
  }

  @Override
  public View getRoot() {
    return list;
  }
}
