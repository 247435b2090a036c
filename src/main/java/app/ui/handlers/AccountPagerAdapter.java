/*
 * Pager adapter that builds one AccountPage per AccountPageModule. Each page receives that
 * module's account list, and each tab is titled from the module's string resource. The page count
 * and the titles both come from the same list.
 */
package app.ui.handlers;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import app.account.AccountPageModule;

import uz.ziraat.mobile.ui.accounts.page.AccountPage;
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;

public final class AccountPagerAdapter extends FragmentStatePagerAdapter {
    public final Context context;
    /**
     * Held by reference, so later changes to the list show up in getCount and getPageTitle.
     */
    public List<AccountPageModule> accountPageModules;

    public AccountPagerAdapter(FragmentManager fm, Context context, List<AccountPageModule> accountPageModule) {
        super(fm);
        this.context = context;
        this.accountPageModules = accountPageModule;
    }

    /** Pages of the given screen: its child fragment manager and context. */
    public AccountPagerAdapter(Fragment fragment, List<AccountPageModule> accountPageModule) {
        // requireContext throws if the fragment is not attached, so this constructor needs an
        // attached fragment.
        this(fragment.getChildFragmentManager(), fragment.requireContext(), accountPageModule);
    }

    @Override
    public final Fragment getItem(int i) {
        // Builds a fresh AccountPage each time the pager needs position i, passing that module's
        // accounts directly.
        List<AccountDTO> accounts = accountPageModules.get(i).accounts;
        AccountPage page = new AccountPage();
        page.accounts = accounts;
        return page;
    }

    @Override
    public final int getCount() {
        return accountPageModules.size();
    }

    @Override
    public final CharSequence getPageTitle(int i) {
        // res.name is used as a string resource id for the tab title.
        return context.getString(accountPageModules.get(i).res.name);
    }
}
