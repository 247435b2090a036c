package ui.navigation;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.numberpicker.NumberPickerDialog;
import brivelix.BriveLixActionsSheet;
import uz.ziraat.mobile.ui.automatic_payments.cards.PaymentCardsScreen;
import uz.ziraat.mobile.ui.payments.confirmation.PaymentConfirmationAdapter;

/**
 * Click listener shared by several screens and sheets; kind says what the click on target does:
 * 4 the card choice's back arrow, 16 the period picker's done (the shown period goes to the
 * screen, then the sheet closes), 24 the confirmation's amount edit icon, 12 the deposit actions'
 * "fill in" row; on any other kind the target is a sheet or dialog whose close button this is
 * (1, 9, 29), and it closes.
 */
public final class OnClickDispatcher implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public OnClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
                ((PaymentCardsScreen) target).back();
                break;
            case 16: {
                NumberPickerDialog dialog = (NumberPickerDialog) target;
                if (dialog.binding != null && dialog.binding.first instanceof TextView) {
                    dialog.listener.onValueSelected(String.valueOf(((TextView) dialog.binding.first).getText()));
                }
                dialog.dismiss();
                break;
            }
            case 24:
                ((PaymentConfirmationAdapter) target).listener.onEditAmountClick();
                break;
            case 12: {
                // The deposit actions' "fill in" row: its callback runs, then the sheet closes.
                BriveLixActionsSheet sheet = (BriveLixActionsSheet) target;
                if (sheet.fillInCallback != null) {
                    sheet.fillInCallback.invoke();
                }
                sheet.dismiss();
                break;
            }
            default:
                ((DialogFragment) target).dismiss();
                break;
        }
    }
}
