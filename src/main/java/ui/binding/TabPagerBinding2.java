/*
 * Holds a tab strip and its custom view pager, with the tab layout as root.
 */
package ui.binding;

import android.view.View;
import com.google.android.material.tabs.TabLayout;

import uz.ziraat.mobile.ui.transfer.page.transfer_page.util.CustomViewPager;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding2 implements ViewBinding {

    public final TabLayout tabLayout;

    public final CustomViewPager viewPager;

    /**
     * Takes the pager before the tab layout, the reverse of the field order.
     */
    public TabPagerBinding2(CustomViewPager viewPager, TabLayout tabLayout) {
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }

    @Override
    public View getRoot() {
        return tabLayout;
    }
}
