package app.main.nav;

import androidx.activity.r_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.i0_2;

import kotlin.Pair;

import uz.ziraat.mobile.ui.main.page.account.AccountsPage;
import uz.ziraat.mobile.ui.main.page.asset.AssetsPage;
import uz.ziraat.mobile.ui.main.page.calculator.CalculatorPage;
import uz.ziraat.mobile.ui.main.page.call_center.CallCenterPage;
import uz.ziraat.mobile.ui.main.page.exchange.ExchangePage;
import uz.ziraat.mobile.ui.main.page.last_transactions.TransactionsTypePage;
import uz.ziraat.mobile.ui.main.page.ziraat.ZiraatCardPage;

/**
 * Adapter that provides all main pages.
 */
public final class MainPagerAdapter extends i0_2 {

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int c() {
        // This count must match the cases 0 to 6 in k, or the pager will ask for positions that
        // throw.
        return 7;
    }

    @Override
    public final Fragment k(int position) {
        // Each page gets a bundle with "page.index.art" set to its position. For example,
        // CalculatorPage at 4 receives 4.
        Fragment page;
        switch (position) {
            case 0:
                page = new AssetsPage();
                page.I1(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("page.index.art", position)}));
                break;
            case 1:
                page = new AccountsPage();
                page.I1(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("page.index.art", position)}));
                break;
            case 2:
                page = new ZiraatCardPage();
                page.I1(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("page.index.art", position)}));
                break;
            case 3:
                page = new TransactionsTypePage();
                page.I1(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("page.index.art", position)}));
                break;
            case 4:
                page = new CalculatorPage();
                page.I1(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("page.index.art", position)}));
                break;
            case 5:
                page = new ExchangePage();
                page.I1(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("page.index.art", position)}));
                break;
            case 6:
                page = new CallCenterPage();
                page.I1(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("page.index.art", position)}));
                break;
            default:
                // Any position outside 0 to 6 ends up here.
                throw new IllegalArgumentException(r_2.b("Not fount page which position = ", position));
        }
        return page;
    }
}
