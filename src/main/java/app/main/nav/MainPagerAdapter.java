/*
 * Supplies the seven fragments of the main ViewPager by position, each built fresh with its own
 * index in its arguments. getCount and the switch in getItem must stay in step: a count above 7
 * would reach the default branch and throw.
 */
package app.main.nav;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.core.os.BundleKt;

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
public final class MainPagerAdapter extends FragmentPagerAdapter {

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public final int getCount() {
        // Must equal the number of cases in getItem; the pager asks only for positions 0 to
        // getCount() - 1.
        return 7;
    }

    @Override
    public final Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position, so a
        // page made here is reused on later visits while the fragment manager keeps it.
        Fragment page;
        switch (position) {
            case 0:
                page = new AssetsPage();
                // Every page receives its position under "page.index.art", e.g. ZiraatCardPage
                // gets 2, boxed to an Integer in the bundle.
                page.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("page.index.art", position)}));
                break;
            case 1:
                page = new AccountsPage();
                page.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("page.index.art", position)}));
                break;
            case 2:
                page = new ZiraatCardPage();
                page.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("page.index.art", position)}));
                break;
            case 3:
                page = new TransactionsTypePage();
                page.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("page.index.art", position)}));
                break;
            case 4:
                page = new CalculatorPage();
                page.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("page.index.art", position)}));
                break;
            case 5:
                page = new ExchangePage();
                page.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("page.index.art", position)}));
                break;
            case 6:
                page = new CallCenterPage();
                page.setArguments(BundleKt.bundleOf(new Pair[]{new Pair<>("page.index.art", position)}));
                break;
            default:
                // Reached only for positions outside 0 to 6, which getCount keeps the pager from
                // asking for.
                throw new IllegalArgumentException("Not fount page which position = " + position);
        }
        return page;
    }
}
