package ui.binding;

import androidx.appcompat.widget.AppCompatButton;

import base.LayoutBinding;

public final class ButtonPairBinding implements LayoutBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  /**
   * Takes three buttons but keeps only the first and second; middleButton is not stored.
   */
  public ButtonPairBinding(final AppCompatButton firstButton, final AppCompatButton middleButton,
      final AppCompatButton secondButton) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
