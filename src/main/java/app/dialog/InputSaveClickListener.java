/*
 * On click, reads the favourites dialog's title field through its binding and hands the dialog and
 * that text to a two-argument callback, leaving dismissal to the callback.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import ui.binding.EditDialogBinding;

public final class InputSaveClickListener implements View.OnClickListener {
    public final Function2 action;
    public final Dialog dialog;
    public final EditDialogBinding binding;

    public InputSaveClickListener(Function2 action, Dialog dialog, EditDialogBinding binding) {
        this.action = action;
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function2 action = this.action;
        Dialog dialog = this.dialog;
        EditDialogBinding editDialogBinding = this.binding;
        Intrinsics.checkNotNullParameter(action, "$actionYes");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(editDialogBinding, "$bind");
        // The text is read at click time, not when the listener is created; String.valueOf turns a
        // null getText() into the string null.
        action.invoke(dialog, String.valueOf(editDialogBinding.titleInput.getText()));
    }
}
