/*
 * Holds a toolbar and a ViewPager, returning the toolbar as the root. The pager's adapter and
 * pages are not set here.
 */
package ui.binding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

public final class ToolbarPagerBinding implements ViewBinding {
  public final SampleToolbar toolbar;

  public final ViewPager pager;

  public ToolbarPagerBinding(final SampleToolbar toolbar, final ViewPager pager) {
    this.toolbar = toolbar;
    this.pager = pager;
  }

  @Override
  public View getRoot() {
    return toolbar;
  }
}
