/*
 * Invokes a stored callback with its dialog on click; neither variant dismisses, so closing is
 * left to the callback. The branches differ only in the parameter name the null checks report.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class YesActionClickListener implements View.OnClickListener {
    /**
     * DialogFactory passes 1 for the info dialog's OK button, which falls to the default branch.
     */
    public final int variant;
    public final Function1 action;
    public final Dialog dialog;

    public YesActionClickListener(Function1 action, Dialog dialog, int i) {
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
                // A null action or dialog fails here at click time.
                Intrinsics.checkNotNullParameter(action, "$actionClose");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                action.invoke(dialog);
                return;
            default:
                Function1 action2 = this.action;
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(action2, "$actionYes");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                action2.invoke(dialog2);
                return;
        }
    }
}
