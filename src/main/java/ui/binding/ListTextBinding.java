package ui.binding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.LayoutBinding;

/**
 * Holds a list and a plain TextView, both set once.
 */
public final class ListTextBinding implements LayoutBinding {
  public final RecyclerView list;

  public final TextView text;

  public ListTextBinding(final RecyclerView list, final TextView text) {
    this.list = list;
    this.text = text;
  }
}
