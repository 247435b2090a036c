package app.actions;

import uz.ziraat.mobile.ui.accounts.AccountsScreen;

import android.view.View;

import app.ui.StatementOptionsDialog;
import app.ui.TransactionDetailBottomSheet;

/** Shared click listener of the statement sheets: kind selects the action, target is the sheet. */
public final class SimpleClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SimpleClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // The accounts screen's right toolbar icon goes to the main screen.
                ((AccountsScreen) target).createPresenter().close();
                return;
            }
            case 2: {
                // The statement options' second share row.
                StatementOptionsDialog dialog = (StatementOptionsDialog) target;
                dialog.listener.onOptionSelected(dialog);
                return;
            }
            default: {
                // Kind 3: the transaction detail's second button shares the entry.
                TransactionDetailBottomSheet sheet = (TransactionDetailBottomSheet) target;
                sheet.listener.onShareRequested(sheet);
            }
        }
    }
}
