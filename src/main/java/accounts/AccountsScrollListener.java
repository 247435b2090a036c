/*
 * When the accounts list stops scrolling, finds the item midway between the first and last fully
 * visible rows. It stores that index as the view model's selectedIndex and posts it to the view
 * model's event as a Pair with the adapter's item count.
 */
package accounts;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.util.vm.SingleLiveEvent;
import uz.ziraat.mobile.ui.main.page.account.AccountsPage;
import uz.ziraat.mobile.ui.main.page.account.AccountsPageVM;

public final class AccountsScrollListener extends RecyclerView.OnScrollListener {
    public final LinearLayoutManager layoutManager;
    public final AccountsPage page;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // State 0 is RecyclerView's idle state, so nothing is reported while the list is being
        // dragged or is still settling.
        if (newState == 0) {
            LinearLayoutManager layoutManager = this.layoutManager;
            View visibleScreenStartPointView = layoutManager.findViewByPosition(layoutManager.findFirstCompletelyVisibleItemPosition());
            int firstVisibleItemPosition = visibleScreenStartPointView == null ? -1 : layoutManager.getPosition(visibleScreenStartPointView);
            LinearLayoutManager layoutManager2 = this.layoutManager;
            View visibleScreenEndPointView = layoutManager2.findViewByPosition(layoutManager2.findLastCompletelyVisibleItemPosition());
            // The shift halves the sum: with rows 2 and 4 fully visible curPos is 3, and with
            // neither found the sum is -2, so curPos is -1.
            int curPos = (firstVisibleItemPosition + (visibleScreenEndPointView == null ? -1 : layoutManager2.getPosition(visibleScreenEndPointView))) >> 1;
            ListAdapter adapter = this.page.getAccountsAdapter();
            // With no adapter yet, nothing is posted and selectedIndex keeps its previous value.
            if (adapter != null) {
                int count = adapter.getItemCount();
                AccountsPageVM viewModel = this.page.getPresenter();
                viewModel.selectedIndex = curPos;
                SingleLiveEvent event = viewModel.event;
                event.setValue(new Pair<>(curPos, count));
            }
        }
    }

    public AccountsScrollListener(LinearLayoutManager layoutManager, AccountsPage page) {
        super();
        this.layoutManager = layoutManager;
        this.page = page;
    }
}
