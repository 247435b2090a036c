package ui.binding;

import androidx.recyclerview.widget.RecyclerView;

import base.LayoutBinding;

/**
 * Holds two list views, set once in the constructor and never reassigned.
 */
public final class RecyclerPairBinding implements LayoutBinding {
  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public RecyclerPairBinding(final RecyclerView firstList, final RecyclerView secondList) {
    this.firstList = firstList;
    this.secondList = secondList;
  }
}
