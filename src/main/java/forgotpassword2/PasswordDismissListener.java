/*
 * Dialog dismiss callback for PasswordPage that passes the MessageDTO carried by a successful
 * Result to the page's current MessageCallback. It does nothing when the page has no listener.
 */
package forgotpassword2;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.core.base.Result;
import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.mobile.ui.forgot.page.password.PasswordPage;

import forgotpassword.MessageCallback;

public final class PasswordDismissListener implements DialogInterface.OnDismissListener {
    public final PasswordPage page;
    public final Result resourceUI;

    public PasswordDismissListener(PasswordPage page, Result resourceUI) {
        this.page = page;
        this.resourceUI = resourceUI;
    }


    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PasswordPage page = this.page;

        Result result = resourceUI;

        Intrinsics.checkNotNullParameter(page, "this$0");
        // Kotlin null checks throw if the page or the result is null, before the listener is read.
        Intrinsics.checkNotNullParameter(result, "$resourceUI");

        // The listener is read when the dialog closes, not when this object is built, so a
        // listener set or cleared later is respected.
        MessageCallback listener = page.listener;
        if (listener != null) {
            // resourceUI must be a Result.Success whose data is a MessageDTO; any other Result
            // subtype makes this cast throw ClassCastException.
            MessageDTO message = (MessageDTO) ((Result.Success) resourceUI).data;

            listener.onMessage(message);
        }
    }

}
