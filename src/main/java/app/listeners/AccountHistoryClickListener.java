package app.listeners;

import android.view.View;

import app.ui.AccountHistoryBottomSheet;

/** Click listener of the account history sheet: kind 1 is "print", reported to its listener. */
public final class AccountHistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public AccountHistoryClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AccountHistoryBottomSheet sheet = (AccountHistoryBottomSheet) target;
        sheet.listener.onPrintRequested(sheet);
    }
}
