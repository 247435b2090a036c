package app.dialog;

import android.app.Dialog;
import android.view.View;

import md.l_2;

import nd.Intrinsics;

/**
 * Variant 0 runs the action and then dismisses the dialog. Any other value only runs the action,
 * so the dialog stays open unless the action closes it.
 */
public final class ClosePodClickListener implements View.OnClickListener {
    public final int variant;
    public final l_2 action;
    public final Dialog dialog;

    public ClosePodClickListener(l_2 action, Dialog dialog, int i) {
        this.variant = i;
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                l_2 action = this.action;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(action, "$closePod");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                action.y(dialog);
                dialog.dismiss();
                return;
            default:
                l_2 action2 = this.action;
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(action2, "$actionYes");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                action2.y(dialog2);
                return;
        }
    }
}
