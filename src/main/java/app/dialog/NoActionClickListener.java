/*
 * Invokes a stored callback with its dialog on click; variant 0 then dismisses the dialog, and any
 * other variant leaves it open.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NoActionClickListener implements View.OnClickListener {
    /**
     * DialogFactory passes 0 for the log-out no button.
     */
    public final int variant;
    public final Function1 action;
    public final Dialog dialog;

    public NoActionClickListener(Function1 action, Dialog dialog, int i) {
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
                // The null checks run on each click, so a null action or dialog from the
                // constructor fails only when the button is pressed.
                Intrinsics.checkNotNullParameter(action, "$actionNo");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                action.invoke(dialog);
                // Dismissal follows invoke, so a callback that throws leaves the dialog showing.
                dialog.dismiss();
                return;
            default:
                Function1 action2 = this.action;
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(action2, "$actionNo");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                action2.invoke(dialog2);
                return;
        }
    }
}
