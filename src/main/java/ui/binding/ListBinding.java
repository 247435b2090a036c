package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import base.LayoutBinding;

/**
 * Wraps a single list view, fixed at construction.
 */
public final class ListBinding implements LayoutBinding {
  public final RecyclerView list;

  public ListBinding(final RecyclerView list) {
    this.list = list;
  }
}
