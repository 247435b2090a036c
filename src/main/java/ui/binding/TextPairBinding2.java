package ui.binding;

import androidx.appcompat.widget.AppCompatTextView;

import base.LayoutBinding;

/**
 * Holds a title text and a value text, both fixed at construction.
 */
public final class TextPairBinding2 implements LayoutBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public TextPairBinding2(final AppCompatTextView titleText, final AppCompatTextView valueText) {
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
