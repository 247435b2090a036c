/*
 * Holds two RecyclerViews and reports the first as the root. Neither list is given an adapter or
 * layout manager here.
 */
package ui.binding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public RecyclerPairBinding(final RecyclerView firstList, final RecyclerView secondList) {
    this.firstList = firstList;
    this.secondList = secondList;
  }

  @Override
  public View getRoot() {
    return firstList;
  }
}
