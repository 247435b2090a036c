/*
 * Groups a button, a list, the toolbar and a second button, with the root taken from the toolbar's
 * parent at call time rather than from a stored field.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ButtonListToolbarBinding implements ViewBinding {
  public final AppCompatButton button;

  public final RecyclerView list;

  public final SampleToolbar toolbar;

  public final AppCompatButton secondButton;

  /**
   * The second button comes last, after the toolbar, so swapping the two button arguments binds
   * them the other way round.
   */
  public ButtonListToolbarBinding(final AppCompatButton button, final RecyclerView list,
      final SampleToolbar toolbar, final AppCompatButton secondButton) {
    this.button = button;
    this.list = list;
    this.toolbar = toolbar;
    this.secondButton = secondButton;
  }

  /** The layout that holds the toolbar. */
  @Override
  public View getRoot() {
    return (View) toolbar.getParent();
  }
}
