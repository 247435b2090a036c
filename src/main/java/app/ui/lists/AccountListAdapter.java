/*
 * Binds ChooseAccountDTO entries to account cards in a chooser list. onCreateViewHolder inflates
 * the card layout and wraps its binding in an AccountViewHolder. onBindViewHolder fills the texts
 * from the item's AccountDTO and compares the balance with currentAccountAmount to decide whether
 * the card can be chosen. A card that can be chosen gets a click handler built from the item and
 * this adapter, plus a stroke that shows isSelected. Any other card shows the unselected overlay
 * and has no click handler. AccountDiffCallback lets ListAdapter work out list updates by plain
 * equality of the items.
 */
package app.ui.lists;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import ui.binding.AccountCardBinding;
import app.ext.ViewUtils;
import app.money.AmountFormatKt;
import app.selection.model.ChooseAccountDTO;
import app.ui.listeners.ChooseItemClickListener;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;

public final class AccountListAdapter extends ListAdapter<ChooseAccountDTO, RecyclerView.ViewHolder> {
    public final AccountListAdapter.AccountClickListener listener;

    /**
     * Each account's whole-unit balance is compared with this amount in onBindViewHolder. The
     * field is public and mutable, but this adapter never rebinds on its own, so a change shows
     * only on rows bound afterwards.
     */
    public long currentAccountAmount;
    /**
     * Fails on a null listener through the Kotlin null check, and stores amount as
     * currentAccountAmount.
     */
    public AccountListAdapter(AccountListAdapter.AccountClickListener listener, String query, long amount) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.currentAccountAmount = amount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChooseAccountDTO item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        ChooseAccountDTO ammount = item;
        // The cast holds because onCreateViewHolder of this adapter only ever builds
        // AccountViewHolder.
        AccountCardBinding binding = ((AccountViewHolder) holder).binding;

        AccountDTO dto = ammount.accountDTO;
        binding.accountNumber.setText(dto.customerName);
        binding.amountNumber.setText(dto.number);
        binding.availableAmount.setText(AmountFormatKt.formatAmount(Double.valueOf(dto.balance)));
        // An unknown currency id gives null, and the label is then set to null instead of a name;
        // the same lookup is repeated below for the balance label.
        CurrencyAmount amountCurrency = CurrencyAmount.Lookup.fromId(dto.currency);
        binding.amountCurrency.setText(amountCurrency != null ? amountCurrency.name() : null);
        binding.balance.setText(AmountFormatKt.formatAmount(Double.valueOf(dto.saldo)));
        CurrencyAmount balanceCurrency = CurrencyAmount.Lookup.fromId(dto.currency);
        binding.balanceCurrency.setText(balanceCurrency != null ? balanceCurrency.name() : null);

        // The balance is cut to whole units before the subtraction. With a balance of 1500.75 and
        // currentAccountAmount 1500, the result is 1500 - 1500 = 0, so that account takes the else
        // branch as not enough.
        long available = (long) dto.balance - currentAccountAmount;

        if (available > 0) {
            LinearLayoutCompat unSelectLayout = binding.unselectedLayout;
            Intrinsics.checkNotNullExpressionValue(unSelectLayout, "binding.layoutUnSelect");
            ViewUtils.hide(unSelectLayout);
            // Selection only changes the stroke: green and 6 wide when selected, ivory and 2 wide
            // otherwise. Both cases set color and width because holders are recycled.
            if (ammount.isSelected) {
                Context context = binding.getRoot().getContext();
                binding.card.setStrokeColor(androidx.core.content.ContextCompat.getColor(context, R.color.green));
                binding.card.setStrokeWidth(6);
            } else {
                Context context = binding.getRoot().getContext();
                binding.card.setStrokeColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorIvory));
                binding.card.setStrokeWidth(2);
            }

           // A new handler is attached on every bind, so a recycled card never keeps the handler
           // for the item it showed before.
           binding.card.setOnClickListener(new ChooseItemClickListener(item, 3, this));
        } else {
            LinearLayoutCompat unSelectLayout = binding.unselectedLayout;
            Intrinsics.checkNotNullExpressionValue(unSelectLayout, "binding.layoutUnSelect");
            ViewUtils.show(unSelectLayout);
            Context context = binding.getRoot().getContext();
            binding.card.setStrokeColor(androidx.core.content.ContextCompat.getColor(context, R.color.colorIvory));
            binding.card.setStrokeWidth(2);
            // Clearing the listener stops a recycled card from still acting on the item it showed
            // earlier.
            binding.card.setOnClickListener(null);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view is inflated with attachToRoot false because RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.recycler_list_account, parent, false);
        return new AccountViewHolder(AccountCardBinding.bind(view));
    }

    public interface AccountClickListener {
        void onAccountClick(ChooseAccountDTO value);
    }

    public static final AccountListAdapter.AccountDiffCallback DIFF_CALLBACK = new AccountListAdapter.AccountDiffCallback();

    public final class AccountViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_ITEM = 0;
        public final AccountCardBinding binding;

        public AccountViewHolder(AccountCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Both checks use equals on the whole item. An item whose fields change therefore counts as a
     * different item, and DiffUtil handles it as a removal plus an insertion, not an in-place
     * change.
     */
    public static final class AccountDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areContentsTheSame(Object oi, Object ni) {
            ChooseAccountDTO oi2 = (ChooseAccountDTO) oi;
            ChooseAccountDTO ni2 = (ChooseAccountDTO) ni;
            Intrinsics.checkNotNullParameter(oi2, "oi");
            Intrinsics.checkNotNullParameter(ni2, "ni");
            return Intrinsics.areEqual(oi2, ni2);
        }

        @Override
        public boolean areItemsTheSame(Object oi, Object ni) {
            ChooseAccountDTO oi2 = (ChooseAccountDTO) oi;
            ChooseAccountDTO ni2 = (ChooseAccountDTO) ni;
            Intrinsics.checkNotNullParameter(oi2, "oi");
            Intrinsics.checkNotNullParameter(ni2, "ni");
            return Intrinsics.areEqual(oi2, ni2);
        }
    }
}
