/*
 * Binds each account to a card row, filling the row's text fields from the account and showing its
 * balance and saldo with the currency name looked up from the account's currency id. Tapping a row
 * routes that account through the click router.
 */
package uz.ziraat.mobile.ui.accounts.adapter;

import android.view.View;

import app.main.ItemListAdapter;
import app.money.AmountFormatKt;
import app.ui.handlers.ClickRouter;

import uz.ziraat.core.CurrencyAmount;
import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.accounts.page.AccountPage;
import uz.ziraat.mobile.ui.main.page.account.model.AccountDTO;

import ui.binding.AccountCardBinding;

public final class AccountAdapter extends ItemListAdapter<AccountDTO> {
    public final OnAccountClickListener listener;

    public interface OnAccountClickListener {
        void onAccountClick(AccountDTO item);
    }

    @Override
    public final void bindView(View view, AccountDTO t) {
        AccountCardBinding binding = AccountCardBinding.bind(view);
        CurrencyAmount amount = CurrencyAmount.Lookup.fromId(t.currency);
        String name = null;
        // An unknown currency id leaves name null, so both currency labels are cleared rather than
        // showing a stale value from a recycled row.
        if (amount != null) name = amount.name();
        binding.accountNumber.setText(t.customerName);
        binding.amountNumber.setText(t.number);
        binding.availableAmount.setText(AmountFormatKt.formatAmount(t.balance));
        binding.amountCurrency.setText(name);
        binding.balance.setText(AmountFormatKt.formatAmount(t.saldo));
        binding.balanceCurrency.setText(name);
        view.setOnClickListener(new ClickRouter(this, 0, t));
    }

    /**
     * The page itself serves as the click listener, so AccountPage must implement
     * OnAccountClickListener.
     */
    public AccountAdapter(AccountPage listener) {
        super(R.layout.recycler_list_account, AccountAdapterIdCallback.INSTANCE, AccountAdapterContentsCallback.INSTANCE);
        this.listener = listener;
    }
}
