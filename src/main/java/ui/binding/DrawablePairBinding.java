package ui.binding;

import base.LayoutBinding;
import uz.ziraat.core.view.richtv.TextViewDrawable;

/**
 * Holds two TextViewDrawable views, fixed once the binding is built.
 */
public final class DrawablePairBinding implements LayoutBinding {
  public final TextViewDrawable firstText;

  public final TextViewDrawable secondText;

  public DrawablePairBinding(final TextViewDrawable firstText,
      final TextViewDrawable secondText) {
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
