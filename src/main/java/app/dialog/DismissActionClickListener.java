/*
 * Invokes a stored callback with its dialog on click and then dismisses the dialog, in every
 * variant; the branches differ only in the parameter name the null checks report.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DismissActionClickListener implements View.OnClickListener {
    /**
     * DialogFactory passes 0 for the log-out yes button.
     */
    public final int variant;
    public final Function1 action;
    public final Dialog dialog;

    public DismissActionClickListener(Function1 action, Dialog dialog, int i) {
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
                Intrinsics.checkNotNullParameter(action, "$actionYes");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                action.invoke(dialog);
                // Dismissal follows invoke, so the callback still sees the dialog showing, and a
                // callback that throws leaves it open.
                dialog.dismiss();
                return;
            default:
                Function1 action2 = this.action;
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(action2, "$closePod");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                action2.invoke(dialog2);
                dialog2.dismiss();
                return;
        }
    }
}
