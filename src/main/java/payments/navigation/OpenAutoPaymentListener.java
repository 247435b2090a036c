/*
 * Click handler for an auto-payment row. It builds SingleAutoPaymentData from the item's autoPayId
 * and status, wraps it in ToSingleAutoPaymentScreenArgs, and has the screen's presenter navigate
 * with those directions.
 */
package payments.navigation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentDTO;
import uz.ziraat.mobile.ui.automatic_payments.single_auto_payment.model.SingleAutoPaymentData;
import uz.ziraat.mobile.ui.automatic_payments.updated_main.AutomaticPaymentUpdatedScreen;

public final class OpenAutoPaymentListener implements View.OnClickListener {

    public final AutoPaymentDTO item;
    public final AutomaticPaymentUpdatedScreen screen;

    public OpenAutoPaymentListener(AutoPaymentDTO item, AutomaticPaymentUpdatedScreen screen) {
        this.item = item;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        AutoPaymentDTO tmp = this.item;
        AutomaticPaymentUpdatedScreen screen = this.screen;
        // These Kotlin checks throw if item or screen is null, before anything is built.
        Intrinsics.checkNotNullParameter(tmp, "$item");
        Intrinsics.checkNotNullParameter(screen, "this$0");

        // Only the id and status are carried over; the item's other fields are not passed to the
        // next screen.
        SingleAutoPaymentData singleAutoPaymentData = new SingleAutoPaymentData(tmp.autoPayId, tmp.status);
        ToSingleAutoPaymentScreenArgs toSingleAutoPaymentScreenArgs = new ToSingleAutoPaymentScreenArgs(singleAutoPaymentData);
        screen.createPresenter().navigate(toSingleAutoPaymentScreenArgs);
    }
}
