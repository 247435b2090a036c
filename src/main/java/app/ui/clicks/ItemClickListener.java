package app.ui.clicks;

import android.view.View;

import app.transactions.history.HistoryAdapter;

import uz.ziraat.mobile.ui.main.page.last_transactions.model.OperationHistoryItem;

/**
 * Click on a list row's own button; {@code kind} says which list: 1 is the receipt button of an
 * operation-history row.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;
    public final Object payload;

    public ItemClickListener(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            HistoryAdapter adapter = (HistoryAdapter) target;
            adapter.listener.onReceiptClick((OperationHistoryItem) payload);
        }
    }
}
