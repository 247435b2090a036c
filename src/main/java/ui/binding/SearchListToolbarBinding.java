/*
 * Groups a list, a search text input and a toolbar supplied by the caller, returning the list as
 * the root.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class SearchListToolbarBinding implements ViewBinding {
  public final RecyclerView list;

  /**
   * Only held here; this class attaches no text listener to it.
   */
  public final AppCompatEditText searchInput;

  public final SampleToolbar toolbar;

  public SearchListToolbarBinding(final RecyclerView list, final AppCompatEditText searchInput,
      final SampleToolbar toolbar) {
    this.list = list;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return list;
  }
}
