/*
 * Bundles two button views for callers and gives their shared container as the root view.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

public final class ActionButtonsBinding implements ViewBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public ActionButtonsBinding(final AppCompatButton firstButton,
      final AppCompatButton secondButton) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  /** The layout that holds both buttons. */
  @Override
  public View getRoot() {
    // Looked up through the first button's parent on each call, so nothing is cached; a button
    // with no parent gives null.
    return (View) firstButton.getParent();
  }
}
