/*
 * Keeps two buttons and reports the first one as the root view.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonPairBinding implements ViewBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public ButtonPairBinding(final AppCompatButton firstButton, final AppCompatButton middleButton,
      final AppCompatButton secondButton) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  public View getRoot() {
    // The first button doubles as the root, so callers using getRoot get a button rather than a
    // container.
    return firstButton;
  }
}
