package ui.navigation;

import android.view.View;

import app.numberpicker.NumberPickerDialog;
import app.ui.StatementOptionsDialog;
import brivelix.BriveLixActionsSheet;
import cards.dialog.CardOperationsDialog;
import ui.language.LanguageSheetFragment;
import uz.ziraat.mobile.ui.automatic_payments.cards.PaymentCardsScreen;
import uz.ziraat.mobile.ui.payments.confirmation.PaymentConfirmationAdapter;

/**
 * Shared click listener of the sheets' close/done buttons and a few screen buttons: kind selects
 * the action, target is the object it acts on.
 */
public final class OnClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public OnClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // The statement options' close row.
                ((StatementOptionsDialog) target).dismiss();
                return;
            case 4:
                // The auto-payment card list's back arrow.
                ((PaymentCardsScreen) target).createPresenter().navigateBack();
                return;
            case 9:
                ((CardOperationsDialog) target).dismiss();
                return;
            case 12: {
                // The deposit actions' "fill in" row: its callback runs, then the sheet closes.
                BriveLixActionsSheet sheet = (BriveLixActionsSheet) target;
                if (sheet.fillInCallback != null) {
                    sheet.fillInCallback.invoke();
                }
                sheet.dismiss();
                return;
            }
            case 16:
                // The number picker's "done"; the value was handed over when it was picked.
                ((NumberPickerDialog) target).dismiss();
                return;
            case 24:
                // A confirmation row's edit icon.
                ((PaymentConfirmationAdapter) target).listener.onEditAmountClick();
                return;
            default: {
                // Kind 29: the language sheet's close button.
                LanguageSheetFragment sheet = (LanguageSheetFragment) target;
                if (sheet.onOpenCallback != null) {
                    sheet.onOpenCallback.invoke();
                }
            }
        }
    }
}
