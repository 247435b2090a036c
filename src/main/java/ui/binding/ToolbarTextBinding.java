/*
 * Holds a title view, an action view and a toolbar, with the title returned as the root.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ToolbarTextBinding implements ViewBinding {
  /**
   * Typed as TextView although built from an AppCompatButton, so callers see only TextView methods
   * without a cast.
   */
  public final TextView title;

  /**
   * Typed as a plain View, so callers that need button behaviour must cast it.
   */
  public final View actionView;

  public final SampleToolbar toolbar;

  /**
   * title and actionView receive buttons through wider field types. image and layout are not
   * stored.
   */
  public ToolbarTextBinding(final AppCompatButton title, final AppCompatButton actionView,
      final AppCompatImageView image, final ConstraintLayout layout, final SampleToolbar toolbar) {
    this.title = title;
    this.actionView = actionView;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return title;
  }
}
