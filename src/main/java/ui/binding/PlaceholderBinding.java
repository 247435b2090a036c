package ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.richtv.TextViewDrawable;

/**
 * Wraps one view, taken as the last constructor argument, and reports it as the root. The binding
 * exposes nothing else to callers.
 */
public final class PlaceholderBinding implements ViewBinding {
  public final View extraView;

  public PlaceholderBinding(final TextViewDrawable root, final AppCompatTextView titleText,
      final View typeView, final AppCompatTextView valueText, final View extraView) {
    this.extraView = extraView;
  }

  @Override
  public View getRoot() {
    return extraView;
  }
}
