package ui.binding;

import androidx.viewpager.widget.ViewPager;

import base.LayoutBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

/**
 * Pairs a toolbar with a pager; both references are fixed once constructed.
 */
public final class ToolbarPagerBinding implements LayoutBinding {
  public final SampleToolbar toolbar;

  public final ViewPager pager;

  public ToolbarPagerBinding(final SampleToolbar toolbar, final ViewPager pager) {
    this.toolbar = toolbar;
    this.pager = pager;
  }
}
