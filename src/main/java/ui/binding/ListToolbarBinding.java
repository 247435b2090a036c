package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import base.LayoutBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

/**
 * Holds a list and a toolbar, both fixed when the binding is constructed.
 */
public final class ListToolbarBinding implements LayoutBinding {
  public final RecyclerView list;

  public final SampleToolbar toolbar;

  public ListToolbarBinding(final RecyclerView list, final SampleToolbar toolbar) {
    this.list = list;
    this.toolbar = toolbar;
  }
}
