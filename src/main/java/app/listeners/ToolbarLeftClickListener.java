package app.listeners;

import android.view.View;

import app.ui.ShareIbanBottomSheet;
import app.ui.autopayments.AutoPaymentsBottomSheet;
import app.ui.favourites.FavouriteActionsSheet;

/** Shared click listener of the bottom sheets' own buttons: kind selects the action. */
public final class ToolbarLeftClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ToolbarLeftClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // The IBAN sheet's close button.
                ((ShareIbanBottomSheet) target).dismiss();
                return;
            case 4: {
                // The auto-payment sheet's "update" row; with no callback set nothing happens.
                AutoPaymentsBottomSheet sheet = (AutoPaymentsBottomSheet) target;
                if (sheet.loadCallback != null) {
                    sheet.loadCallback.invoke();
                }
                return;
            }
            default:
                // Kind 13: the favourite actions sheet's close button.
                ((FavouriteActionsSheet) target).dismiss();
        }
    }
}
