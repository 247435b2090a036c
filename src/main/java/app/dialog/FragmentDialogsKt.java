/*
 * Builds the in-process dialog for a fragment from a fixed layout: it sets the content by resource
 * ID, then fills textInfo and wires btn_close to a ClickRouter that holds null and the dialog. One
 * entry point shows the dialog at once and another returns it unshown to the caller. The $default
 * and OrDefault methods turn a bitmask into default arguments before delegating.
 */
package app.dialog;

import android.app.Dialog;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import app.ui.dialog.UiHelper;

import app.ui.handlers.ClickRouter;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.R;

public final class FragmentDialogsKt {
    public static final void showInProcessDialog(Fragment fragment, String str, String str2) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "infoText");
        // requireContext() throws if the fragment is not attached, so this must run while the
        // fragment is attached.
        Dialog dialog = new Dialog(fragment.requireContext());
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            UiHelper.setWindowBackgroundColor(0, window);
        }
        // The findViewById calls below work only after setContentView has inflated the layout;
        // before that they return null and the chained calls throw.
        dialog.setContentView(R.layout.dialog_in_process);
        ((AppCompatTextView) dialog.findViewById(R.id.textInfo)).setText(str2);
        ((AppCompatButton) dialog.findViewById(R.id.btn_close)).setOnClickListener(new ClickRouter(null, 1, dialog));
        dialog.show();
    }

    /** The same dialog under the name observers call it by; i is the defaults mask as above. */
    public static Dialog createInProcessDialog(Fragment fragment, String str, int i) {
        return createInProcessDialog$default(fragment, str, i);
    }

    public static Dialog createInProcessDialog$default(Fragment fragment, String str, int i) {
        // Bit 0 of i replaces str with the in-process message: i = 1 uses the resource text, and i
        // = 0 keeps str as passed.
        if ((i & 1) != 0) {
            str = fragment.getString(R.string.al_msg_in_process);
        }
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Dialog dialog = new Dialog(fragment.requireContext());
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            UiHelper.setWindowBackgroundColor(0, window);
        }
        dialog.setContentView(R.layout.dialog_in_process);
        ((AppCompatTextView) dialog.findViewById(R.id.textInfo)).setText(str);
        ((AppCompatButton) dialog.findViewById(R.id.btn_close)).setOnClickListener(new ClickRouter(null, 1, dialog));
        // The dialog is returned unshown; the caller must call show().
        return dialog;
    }

    public static void showInProcessDialogOrDefault(Fragment fragment, String str, int i) {
        // Bit 0 sets the tag to the literal qwerty1. Bit 1 takes the info text from the resource,
        // and otherwise the text is an empty string. For example, i = 3 applies both.
        if ((i & 1) != 0) {
            str = "qwerty1";
        }
        String str2;
        if ((i & 2) != 0) {
            str2 = fragment.getString(R.string.al_msg_in_process);
            Intrinsics.checkNotNullExpressionValue(str2, "getString(R.string.al_msg_in_process)");
        } else {
            str2 = "";
        }
        showInProcessDialog(fragment, str, str2);
    }
}
