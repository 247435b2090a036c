package payinstallment;

import androidx.viewpager.widget.ViewPager;

/**
 * All three callbacks are empty; registering it changes nothing.
 */
public final class NoOpPageChangeListener implements ViewPager.i_2 {

    @Override
    public final void a(float position, int positionOffsetPixels) {
    }

    @Override
    public final void b(int position) {
    }

    @Override
    public final void c(int state) {
    }
}
