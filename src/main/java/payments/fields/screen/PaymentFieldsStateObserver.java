/*
 * Observer for the payment fields screen, selected by kind. Kind 0 gets a message string and shows
 * it in an in-process dialog. Any other kind gets a Boolean loading flag: true disables the next
 * button and shows a progress bar over it, and false reverses both.
 */
package payments.fields.screen;

import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.dialog.FragmentDialogsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import uz.ziraat.mobile.ui.payments.fields.payment_fields.PaymentFieldsScreen;

import app.ext.ViewUtils;

public final class PaymentFieldsStateObserver implements Observer {
    // 0: message text, otherwise: loading state
    public final int kind;
    public final PaymentFieldsScreen screen;

    @Override
    public final void onChanged(Object t) {
        switch (this.kind) {
            // The default branch handles every kind except 0. Case 0 has no body and leaves the
            // switch for the message code below.
            default: {
                PaymentFieldsScreen this$0 = this.screen;
                boolean isLoading = ((Boolean) t).booleanValue();
                KProperty<Object>[] properties = PaymentFieldsScreen.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (isLoading) {
                    // While loading is true the next button stays disabled, so it can't be pressed
                    // until a false value arrives.
                    this$0.getBinding().nextBtn.setEnabled(false);
                    ProgressBar layer = this$0.getBinding().progressBarBlockBtn;
                    Intrinsics.checkNotNullExpressionValue(layer, "binding.progressBarBlockBtn");
                    ViewUtils.show(layer);
                    return;
                }
                if (isLoading) return;
                this$0.getBinding().nextBtn.setEnabled(true);
                ProgressBar layer = this$0.getBinding().progressBarBlockBtn;
                Intrinsics.checkNotNullExpressionValue(layer, "binding.progressBarBlockBtn");
                ViewUtils.hide(layer);
                return;
            }
            case 0: 
        }
        PaymentFieldsScreen this$0 = this.screen;
        String it = (String) t;
        KProperty<Object>[] properties = PaymentFieldsScreen.delegatedProperties;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each message builds and shows a new dialog, so repeated messages stack separate dialogs.
        FragmentDialogsKt.createInProcessDialog$default(this$0, it, 2).show();
    }

    public PaymentFieldsStateObserver(PaymentFieldsScreen paymentFieldsScreen, int n) {
        this.kind = n;
        this.screen = paymentFieldsScreen;
    }
}
