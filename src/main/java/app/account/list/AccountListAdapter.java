/*
 * Shows AccountDTO items in a RecyclerView through ListAdapter, which diffs each submitted list
 * with the shared DIFF_CALLBACK to decide which rows changed. Rows are matched by account number
 * and rebound only when the whole DTO differs by equals. Each row view comes from
 * Preconditions.inflate with R.layout.item_account and is wrapped in an AccountViewHolder.
 */
package app.account.list;

import util.Preconditions;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;

public final class AccountListAdapter extends ListAdapter<AccountDTO, AccountListAdapter.AccountViewHolder> {

    public AccountListAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public final void onBindViewHolder(AccountListAdapter.AccountViewHolder holder,
                                 final int position) {

    }

    @Override
    public final AccountListAdapter.AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new AccountViewHolder(Preconditions.inflate(parent, R.layout.item_account));
    }

    public final class AccountViewHolder extends RecyclerView.ViewHolder {

        public AccountViewHolder(View view) {
            super(view);
        }
    }

    /**
     * One stateless callback instance, handed to the superclass in the constructor and shared by
     * every adapter.
     */
    public static final AccountDiffCallback DIFF_CALLBACK = new AccountDiffCallback();

    public static final class AccountDiffCallback extends DiffUtil.ItemCallback<AccountDTO> {
        @Override
        public final boolean areItemsTheSame(AccountDTO oldItem, AccountDTO newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Example: an old and a new DTO with the same number but some other changed field
            // count as the same row, so areContentsTheSame then decides whether it is rebound; two
            // null numbers also match here.
            return Intrinsics.areEqual(oldItem.number, newItem.number);
        }

        @Override
        public final boolean areContentsTheSame(AccountDTO oldItem, AccountDTO newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

}
