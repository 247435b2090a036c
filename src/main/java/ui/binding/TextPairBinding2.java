/*
 * Pairs a title text and a value text, with the title text itself given as the root rather than a
 * container.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding2 implements ViewBinding {
  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public TextPairBinding2(final AppCompatTextView titleText, final AppCompatTextView valueText) {
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  public View getRoot() {
    return titleText;
  }
}
