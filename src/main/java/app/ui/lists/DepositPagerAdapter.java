/*
 * A two-page pager that offers card and account sources for a deposit payment. The pages are the
 * DepositCardType constants in declaration order. createFragment maps each constant's ordinal to a
 * DepositCardsScreen or a DepositAccountsScreen. Each screen gets the same listener,
 * ChooseCardOrAccount, currency and amount, so a pick on either page reaches the one
 * DepositSelectListener.
 */
package app.ui.lists;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.selection.model.ChooseAccountDTO;
import app.selection.model.ChooseCardDTO;
import app.selection.model.ChooseCardOrAccount;

import uz.ziraat.mobile.base.NavigationFragment;
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.accounts.DepositAccountsScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.deposit_choose_payment.cards.DepositCardsScreen;
import uz.ziraat.mobile.ui.deposits.online_deposits.model.DepositCardType;

public final class DepositPagerAdapter extends FragmentStateAdapter {


    public final DepositPagerAdapter.DepositSelectListener listener;

    public final ChooseCardOrAccount chooseCardOrAccount;

    /**
     * Read when createFragment runs. A page fragment already built keeps the currency it was
     * given, even if this field changes later.
     */
    public String currency;

    /**
     * Passed to each screen through setAmount when the page is created, so a later change only
     * reaches pages built afterwards.
     */
    public long amount;
    public DepositPagerAdapter(FragmentManager fm, Lifecycle lifecycle, DepositPagerAdapter.DepositSelectListener listener, ChooseCardOrAccount chooseCardOrAccount, String currency, long amount) {
        super(fm, lifecycle);
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(chooseCardOrAccount, "chooseCardOrAccount");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.listener = listener;
        this.chooseCardOrAccount = chooseCardOrAccount;
        this.currency = currency;
        this.amount = amount;

    }

    @Override
    public Fragment createFragment(int position) {
        // The page index selects an enum constant, and its ordinal picks the screen. Ordinal 0
        // builds the card screen and ordinal 1 the account screen.
        int layoutId = cardTypes.get(position).ordinal();
        NavigationFragment fragment;
        if (layoutId == 0) {
            DepositCardsScreen.Companion companion = DepositCardsScreen.Companion;
            DepositSelectListener listener = this.listener;
            ChooseCardOrAccount chooseCardOrAccount = this.chooseCardOrAccount;
            String str = this.currency;
            long j = this.amount;
            companion.getClass();
            Intrinsics.checkNotNullParameter(listener, "listener");
            Intrinsics.checkNotNullParameter(chooseCardOrAccount, "chooseCardOrAccount");
            Intrinsics.checkNotNullParameter(str, "currency");
            DepositCardsScreen depositCardsScreen = new DepositCardsScreen();
            depositCardsScreen.listener = listener;
            depositCardsScreen.chooseCardOrAccount = chooseCardOrAccount;
            depositCardsScreen.currency = str;
            depositCardsScreen.setAmount(j);
            fragment = depositCardsScreen;
        } else {
            // Any ordinal above 1 throws here, so adding a DepositCardType constant needs a
            // matching branch before its page can be shown.
            if (layoutId != 1) {
                throw new NoWhenBranchMatchedException();
            }
            DepositAccountsScreen.Companion companion2 = DepositAccountsScreen.Companion;
            DepositPagerAdapter.DepositSelectListener listener2 = this.listener;
            ChooseCardOrAccount chooseCardOrAccount2 = this.chooseCardOrAccount;
            String str2 = this.currency;
            long j2 = this.amount;
            companion2.getClass();
            Intrinsics.checkNotNullParameter(listener2, "listener");
            Intrinsics.checkNotNullParameter(chooseCardOrAccount2, "chooseCardOrAccount");
            Intrinsics.checkNotNullParameter(str2, "currency");
            DepositAccountsScreen depositAccountsScreen = new DepositAccountsScreen();
            depositAccountsScreen.listener = listener2;
            depositAccountsScreen.chooseCardOrAccount = chooseCardOrAccount2;
            depositAccountsScreen.currency = str2;
            depositAccountsScreen.setAmount(j2);
            fragment = depositAccountsScreen;
        }
        return fragment;
    }

    @Override
    public int getItemCount() {
        // The page count always equals the number of DepositCardType constants.
        return cardTypes.size();
    }
    public interface DepositSelectListener {
        void onCardSelected(ChooseCardDTO value);

        void onAccountSelected(ChooseAccountDTO value);
    }

    /**
     * Declared after the constructor, but as an instance initializer it runs before the
     * constructor body, so it is ready before the pager asks for pages.
     */
    public final List<DepositCardType> cardTypes = kotlin.collections.ArraysKt.toList(DepositCardType.values());
}
