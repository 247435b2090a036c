package app.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import uz.ziraat.mobile.R;

/**
 * A plain dialog on the screen's context showing the confirm layout (an image, a "No" and an "OK"
 * text); subclasses wire its views. Shown through {@link #dialog}.
 */
public abstract class BaseDialog {
    public final Dialog dialog;
    public final View root;

    public BaseDialog(ViewComponentManager.FragmentContextWrapper context) {
        this.root = LayoutInflater.from(context).inflate(R.layout.dialog_base, null, false);
        this.dialog = new Dialog(context);
        this.dialog.setContentView(root);
    }

    /** Closes the dialog if it has one. */
    public static void dismiss(BaseDialog baseDialog) {
        Dialog dialog = baseDialog.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
