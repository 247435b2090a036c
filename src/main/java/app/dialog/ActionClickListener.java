/*
 * Runs a stored callback with its dialog when a view is clicked, and the variant fixed at
 * construction decides whether the dialog is also dismissed. Only variant 1 dismisses, and it does
 * so after the callback returns; 0 and every other value only invoke.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * DialogFactory passes 0 for the favourites dialog's cancel button, so that button leaves
     * closing the dialog to its callback.
     */
    public final int variant;
    public final Function1 action;
    public final Dialog dialog;

    public ActionClickListener(Function1 action, Dialog dialog, int i) {
        this.variant = i;
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Function1 action = this.action;
                Dialog dialog = this.dialog;
                // Both null checks run on every click, so a null action or dialog given to the
                // constructor fails here, when the button is pressed, rather than at construction.
                Intrinsics.checkNotNullParameter(action, "$actionNo");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                action.invoke(dialog);
                return;
            case 1:
                Function1 action2 = this.action;
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(action2, "$actionYes");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                action2.invoke(dialog2);
                dialog2.dismiss();
                return;
            default:
                Function1 action3 = this.action;
                Dialog dialog3 = this.dialog;
                Intrinsics.checkNotNullParameter(action3, "$actionYes");
                Intrinsics.checkNotNullParameter(dialog3, "$dialog");
                action3.invoke(dialog3);
                return;
        }
    }
}
