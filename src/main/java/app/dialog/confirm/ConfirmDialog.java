/*
 * Builds a cancelable dialog and sets its window background with colour value 0. It then wires the
 * layout's OK and No text views to click listeners. The constructor relies on BaseDialog having
 * already set dialog and root. It checks image, textNo and textOk in that order and throws at the
 * first absent one, naming that view's resource. The constructor does not assign the two public
 * listener fields, so they stay null until something else sets them.
 */
package app.dialog.confirm;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import clicks.ActionClickListener;

import app.dialog.BaseDialog;
import app.ui.dialog.UiHelper;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.observers.ScreenClickListener;

import uz.ziraat.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class ConfirmDialog extends BaseDialog {
    public View.OnClickListener cancelClickListener;
    public View.OnClickListener okClickListener;

    public ConfirmDialog(ViewComponentManager.FragmentContextWrapper wrapper) {
        super(wrapper);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                UiHelper.setWindowBackgroundColor(0, window);
            }
        }
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) {
            dialog2.setCancelable(true);
        }
        View root = this.root;
        // Binds the layout's views; the id of the first missing one is reported below
        int missingId = R.id.image;
        if ((AppCompatImageView) ViewBindings.findChildViewById(root, R.id.image) != null) {
            missingId = R.id.textNo;
            View noView = (TextView) ViewBindings.findChildViewById(root, R.id.textNo);
            if (noView != null) {
                missingId = R.id.textOk;
                View okView = (TextView) ViewBindings.findChildViewById(root, R.id.textOk);
                if (okView != null) {
                    // root itself must be a LinearLayoutCompat; any other view type makes this
                    // cast throw ClassCastException.
                    LinearLayoutCompat layout = (LinearLayoutCompat) root;
                    // Both listeners receive the same code 23 and this dialog; only the listener
                    // class differs between OK and No.
                    okView.setOnClickListener(new ScreenClickListener(23, this));
                    noView.setOnClickListener(new ActionClickListener(23, this));
                    return;
                }
            }
        }
        // For example, if image is found but textNo is absent, missingId stays R.id.textNo and the
        // message ends with textNo's full resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
