package app.listeners;

import android.view.View;

import app.ui.autopayments.AutoPaymentsBottomSheet;

/** Click listener of the auto-payment sheet's rows: kind 3 is the "delete" row. */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public IndexedClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // With no callback set the click does nothing.
        AutoPaymentsBottomSheet sheet = (AutoPaymentsBottomSheet) target;
        if (sheet.saveCallback != null) {
            sheet.saveCallback.invoke();
        }
    }
}
