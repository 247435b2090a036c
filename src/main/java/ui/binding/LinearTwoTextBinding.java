/*
 * Holds a linear layout and two text views, with the layout passed in as the root and returned as
 * is by getRoot.
 */
package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class LinearTwoTextBinding implements ViewBinding {
  public final LinearLayoutCompat root;

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  /**
   * No check ties the two texts to the layout, so the caller decides which views are grouped
   * together.
   */
  public LinearTwoTextBinding(final LinearLayoutCompat root, final AppCompatTextView firstText,
      final AppCompatTextView secondText) {
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public View getRoot() {
    return root;
  }
}
