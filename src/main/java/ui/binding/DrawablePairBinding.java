/*
 * Pairs two drawable-capable text views and uses the first as the root, so getRoot returns a text
 * view rather than a container.
 */
package ui.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.richtv.TextViewDrawable;

public final class DrawablePairBinding implements ViewBinding {
  public final TextViewDrawable firstText;

  public final TextViewDrawable secondText;

  public DrawablePairBinding(final TextViewDrawable firstText,
      final TextViewDrawable secondText) {
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  public View getRoot() {
    return firstText;
  }
}
