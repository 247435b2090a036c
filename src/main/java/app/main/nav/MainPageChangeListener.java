/*
 * Updates the main screen's header and page indicators when the ViewPager lands on a new page.
 * onPageSelected reads the screen's binding on each call, so it must only run while that view
 * exists; the two scroll callbacks do nothing.
 */
package app.main.nav;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.MainScreen;

/**
 * Listener for page changes in ViewPager
 */
public final class MainPageChangeListener implements ViewPager.OnPageChangeListener {

    public final MainScreen screen;

    public MainPageChangeListener(MainScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        // Runs for every position, including ones above 6 that the switch ignores.
        screen.getBinding().bellIcon.setBackgroundResource(R.drawable.ic_bell_bg);
        // Page 0 shows the switch icon, other even pages the white wheat and odd pages the red
        // one: position 4 gives white wheat, position 3 red wheat.
        screen.getBinding().headerIcon.setImageResource(position == 0 ? R.drawable.ic_switch_off :
                position % 2 == 0 ?
                        R.drawable.white_wheat :
                        R.drawable.ic_red_wheat
        );
        // Only page 0 makes the header clickable, with the screen as handler; every other page
        // clears any earlier listener.
        screen.getBinding().headerIcon.setOnClickListener(position == 0 ? screen : null);
        // Each case calls setPageIcons first and then sets the indicator of the chosen page, page
        // N+1 for position N; even positions get ic_rec1 and odd ones ic_rectangle_dark, so
        // position 3 sets page4 to ic_rectangle_dark.
        switch (position) {
            case 0:
                screen.setPageIcons();
                screen.getBinding().page1.setImageDrawable(ContextCompat.getDrawable(screen.requireContext(), R.drawable.ic_rec1));
                break;
            case 1:
                screen.setPageIcons();
                screen.getBinding().page2.setImageDrawable(ContextCompat.getDrawable(screen.requireContext(), R.drawable.ic_rectangle_dark));
                break;
            case 2:
                screen.setPageIcons();
                screen.getBinding().page3.setImageDrawable(ContextCompat.getDrawable(screen.requireContext(), R.drawable.ic_rec1));
                break;
            case 3:
                screen.setPageIcons();
                screen.getBinding().page4.setImageDrawable(ContextCompat.getDrawable(screen.requireContext(), R.drawable.ic_rectangle_dark));
                break;
            case 4:
                screen.setPageIcons();
                screen.getBinding().page5.setImageDrawable(ContextCompat.getDrawable(screen.requireContext(), R.drawable.ic_rec1));
                break;
            case 5:
                screen.setPageIcons();
                screen.getBinding().page6.setImageDrawable(ContextCompat.getDrawable(screen.requireContext(), R.drawable.ic_rectangle_dark));
                break;
            case 6:
                screen.setPageIcons();
                screen.getBinding().page7.setImageDrawable(ContextCompat.getDrawable(screen.requireContext(), R.drawable.ic_rec1));
                break;
            // Positions past 6 leave the indicators unchanged.
            default:
                break;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {

    }
}
