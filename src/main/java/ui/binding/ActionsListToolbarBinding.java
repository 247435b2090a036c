/*
 * Gathers two buttons, a list and the toolbar of one screen into a single object. The root is not
 * kept; getRoot finds it from the toolbar's parent whenever it is called.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ActionsListToolbarBinding implements ViewBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final RecyclerView list;

  public final SampleToolbar toolbar;

  public ActionsListToolbarBinding(final AppCompatButton firstButton,
      final AppCompatButton secondButton, final RecyclerView list, final SampleToolbar toolbar) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.list = list;
    this.toolbar = toolbar;
  }

  /** The layout that holds the toolbar. */
  @Override
  public View getRoot() {
    // The toolbar is the anchor, so moving it into another container changes what this returns,
    // and a detached toolbar gives null.
    return (View) toolbar.getParent();
  }
}
