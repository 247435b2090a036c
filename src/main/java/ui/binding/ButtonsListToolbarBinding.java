/*
 * Collects two buttons, a list and a toolbar handed in by the caller. The root view is derived on
 * demand from the toolbar's parent instead of being stored.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ButtonsListToolbarBinding implements ViewBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final RecyclerView list;

  public final SampleToolbar toolbar;

  public ButtonsListToolbarBinding(final AppCompatButton firstButton,
      final AppCompatButton secondButton, final RecyclerView list, final SampleToolbar toolbar) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.list = list;
    this.toolbar = toolbar;
  }

  /** The layout that holds the toolbar. */
  @Override
  public View getRoot() {
    // Evaluated fresh each time, so the result follows wherever the toolbar currently sits; with
    // no parent it is null.
    return (View) toolbar.getParent();
  }
}
