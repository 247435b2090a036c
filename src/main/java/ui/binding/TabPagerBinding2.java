package ui.binding;

import com.google.android.material.tabs.TabLayout;

import uz.ziraat.mobile.ui.transfer.page.transfer_page.util.CustomViewPager;

import d2.a_2;

public final class TabPagerBinding2 implements a_2 {

    public final TabLayout tabLayout;

    public final CustomViewPager viewPager;

    /**
     * Takes the pager before the tab layout, the reverse of the field order.
     */
    public TabPagerBinding2(CustomViewPager viewPager, TabLayout tabLayout) {
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
