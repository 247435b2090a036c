/*
 * Handles a click by sending the automatic-payment services screen on to the payment fields
 * screen, with the captured check data as the navigation argument. Both values are fixed at
 * construction. onClick wraps the data in ToAutomaticPaymentFieldsDirections and passes it to
 * navigate on the presenter that the screen returns from createPresenter().
 */
package app.autopayment;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.automatic_payments.model.AutoPaymentCheckData;
import uz.ziraat.mobile.ui.automatic_payments.services.AutomaticPaymentServicesScreen;

public final class ConfirmPaymentClickListener implements View.OnClickListener {
    public final AutoPaymentCheckData autoPaymentCheckData;
    public final AutomaticPaymentServicesScreen screen;

    public ConfirmPaymentClickListener(
            AutoPaymentCheckData autoPaymentCheckData,
            AutomaticPaymentServicesScreen screen
    ) {
        this.autoPaymentCheckData = autoPaymentCheckData;
        this.screen = screen;
    }

    @Override
    public final void onClick(View it) {
        AutoPaymentCheckData autoPaymentCheckData = this.autoPaymentCheckData;
        AutomaticPaymentServicesScreen screen = this.screen;
        // Fails fast if either captured value is null, before any directions object is built.
        Intrinsics.checkNotNullParameter(autoPaymentCheckData, "$autoPaymentCheckData");
        Intrinsics.checkNotNullParameter(screen, "this$0");
        ToAutomaticPaymentFieldsDirections directions = new ToAutomaticPaymentFieldsDirections(autoPaymentCheckData);
        screen.createPresenter().navigate(directions);
    }
}
