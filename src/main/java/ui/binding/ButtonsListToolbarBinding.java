package ui.binding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import base.LayoutBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

/**
 * Holds two buttons, a list and a toolbar. Fields are final, so rebinding means building a new
 * instance.
 */
public final class ButtonsListToolbarBinding implements LayoutBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final RecyclerView list;

  public final SampleToolbar toolbar;

  public ButtonsListToolbarBinding(final AppCompatButton firstButton,
      final AppCompatButton secondButton, final RecyclerView list, final SampleToolbar toolbar) {
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.list = list;
    this.toolbar = toolbar;
  }
}
