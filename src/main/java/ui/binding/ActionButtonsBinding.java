package ui.binding;

import androidx.appcompat.widget.AppCompatButton;

import base.LayoutBinding;

/**
 * Holds two buttons, both fixed at construction and never reassigned.
 */
public final class ActionButtonsBinding implements LayoutBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public ActionButtonsBinding(final AppCompatButton firstButton,
      final AppCompatButton secondButton) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
