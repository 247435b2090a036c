package forgotpassword2;

import android.content.DialogInterface;

import checks.NullChecks;

import properties.PropertyRef;

import uz.ziraat.core.base.Result;
import uz.ziraat.core.models.MessageDTO;
import uz.ziraat.mobile.ui.forgot.page.password.PasswordPage;

import forgotpassword.MessageCallback;

/**
 * Once the dialog closes, the message held in the result goes to the page's listener.
 */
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

        PropertyRef<Object>[] properties = PasswordPage.PROPERTIES;

        NullChecks.requireParameter(page, "this$0");
        NullChecks.requireParameter(result, "$resourceUI");

        MessageCallback listener = page.listener;
        // With no listener, the message is dropped.
        if (listener != null) {
            // resourceUI must be a Result.Success. Any other Result throws ClassCastException
            // here.
            MessageDTO message = (MessageDTO) ((Result.Success) resourceUI).data;

            listener.onMessage(message);
        }
    }

}
