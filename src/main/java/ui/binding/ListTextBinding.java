/*
 * Pairs a RecyclerView with a text view and reports the list as the root view.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListTextBinding implements ViewBinding {
  public final RecyclerView list;

  public final TextView text;

  public ListTextBinding(final RecyclerView list, final TextView text) {
    this.list = list;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return list;
  }
}
