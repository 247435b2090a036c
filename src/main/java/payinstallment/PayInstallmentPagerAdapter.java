package payinstallment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.l0_2;

/**
 * Page count is fixed at three and does not follow any data.
 */
public final class PayInstallmentPagerAdapter extends l0_2 {

    public PayInstallmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int c() {
        return 3;
    }
}
