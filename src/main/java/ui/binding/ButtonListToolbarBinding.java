package ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import base.LayoutBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

/**
 * Unlike ButtonsListToolbarBinding, the second button comes last in the constructor, after the
 * list and toolbar.
 */
public final class ButtonListToolbarBinding implements LayoutBinding {
  public final AppCompatButton button;

  public final RecyclerView list;

  public final SampleToolbar toolbar;

  public final AppCompatButton secondButton;

  public ButtonListToolbarBinding(final AppCompatButton button, final RecyclerView list,
      final SampleToolbar toolbar, final AppCompatButton secondButton) {
    this.button = button;
    this.list = list;
    this.toolbar = toolbar;
    this.secondButton = secondButton;
  }
}
