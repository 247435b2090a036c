package ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import uz.ziraat.core.view.toolbar.SampleToolbar;

/**
 * Holds a button, a tab layout, a toolbar and a ViewPager2, and returns the button as the
 * view-binding root.
 */
public final class TabPagerBinding implements ViewBinding {
    public final AppCompatButton button;
    public final TabLayout tabLayout;
    public final SampleToolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * Arguments arrive as button, tabs, toolbar, pager, each stored in its matching field.
     */
    public TabPagerBinding(AppCompatButton appCompatButton, TabLayout tabLayout2, SampleToolbar sampleToolbar, ViewPager2 viewPager2) {
        this.button = appCompatButton;
        this.tabLayout = tabLayout2;
        this.toolbar = sampleToolbar;
        this.viewPager = viewPager2;
    }

    @Override
    public View getRoot() {
        // The button is the root, not a container of the tabs and pager.
        return button;
    }
}
