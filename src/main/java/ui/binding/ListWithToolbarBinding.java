package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import base.LayoutBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

/**
 * Holds a list and a toolbar; same shape as ListToolbarBinding.
 */
public final class ListWithToolbarBinding implements LayoutBinding {
  public final RecyclerView list;

  public final SampleToolbar toolbar;

  public ListWithToolbarBinding(final RecyclerView list, final SampleToolbar toolbar) {
    this.list = list;
    this.toolbar = toolbar;
  }
}
