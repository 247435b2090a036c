package clicks;

import android.view.View;

import uz.ziraat.core.base.ui.dialogs.SampleDialog;

/**
 * Click listener shared by several views; kind selects what a click does on target.
 */
public final class ClickAction implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // SampleDialog's OK button: close the dialog, then tell the caller's listener.
                SampleDialog dialog = (SampleDialog) target;
                dialog.dismiss();
                View.OnClickListener listener = dialog.actionListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            default:
                break;
        }
    }
}
