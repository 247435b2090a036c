/*
 * Supplies the three transfer tabs, to card, to account and to loan, at positions 0, 1 and 2.
 * getItem creates a new page on each call, and FragmentPagerAdapter calls it only when the
 * FragmentManager holds no fragment for that position yet. getPageTitle reads each tab's label
 * from the given context. getCount, getItem and getPageTitle must cover the same positions.
 */
package ui.transfer;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage;
import uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPage;

public final class TransferPagerAdapter extends FragmentPagerAdapter {
    public final Context context;

    @Override
    public int getCount() {
        // Fixed at three to match the cases in getItem and getPageTitle.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        NavigationFragment result;
        switch (position) {
            case 0:
                result = new ToCardPage();
                break;
            case 1:
                result = new ToAccountPage();
                break;
            case 2:
                result = new ToLoanPage();
                break;
            default:
                // Reached only if getCount and this switch disagree, since the pager asks only for
                // positions below getCount.
                throw new IllegalArgumentException("Not fount page which position = " + position);
        }
        return result;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String capitalizeTitle;
        switch (position) {
            case 0:
                capitalizeTitle = this.context.getString(R.string.lbl_to_card);
                Intrinsics.checkNotNullExpressionValue(capitalizeTitle, "context.getString(R.string.lbl_to_card)");
                break;
            case 1:
                capitalizeTitle = this.context.getString(R.string.lbl_to_account);
                Intrinsics.checkNotNullExpressionValue(capitalizeTitle, "context.getString(R.string.lbl_to_account)");
                break;
            case 2:
                capitalizeTitle = this.context.getString(R.string.lbl_to_loan2);
                Intrinsics.checkNotNullExpressionValue(capitalizeTitle, "context.getString(R.string.lbl_to_loan2)");
                break;
            default:
                // Unlike getItem, an unknown position yields this fallback text rather than an
                // exception.
                capitalizeTitle = "Not fount";
                break;
        }
        return capitalizeTitle;
    }

    public TransferPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }
}
