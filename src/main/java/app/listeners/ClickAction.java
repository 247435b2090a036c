package app.listeners;

import android.view.View;

import app.ui.AccountHistoryBottomSheet;

/** Click listener of the account history sheet: kind 2 is "send by e-mail", reported to its listener. */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        AccountHistoryBottomSheet sheet = (AccountHistoryBottomSheet) target;
        sheet.listener.onSendEmailRequested(sheet);
    }
}
