/*
 * Click handler for an automatic-payment history row. It builds SingleHistoryPaymentData from the
 * entry's historyId and the status of its linked auto-payment, wraps it in
 * ToSingleHistoryPaymentScreenArgs, and has the screen's presenter navigate with them.
 */
package payments.navigation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentDTO;
import uz.ziraat.mobile.ui.automatic_payments.model.response.AutoPaymentHistoryDTO;
import uz.ziraat.mobile.ui.automatic_payments.single_history_item.model.SingleHistoryPaymentData;
import uz.ziraat.mobile.ui.automatic_payments.updated_main.AutomaticPaymentUpdatedScreen;

public final class OpenHistoryItemListener implements View.OnClickListener {

    public final AutoPaymentHistoryDTO item;
    public final AutomaticPaymentUpdatedScreen screen;

    public OpenHistoryItemListener(AutoPaymentHistoryDTO item, AutomaticPaymentUpdatedScreen screen) {
        this.item = item;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        AutoPaymentHistoryDTO tmp = this.item;
        AutomaticPaymentUpdatedScreen screen = this.screen;
        // Throws if item or screen is null, so navigation is never attempted with missing data.
        Intrinsics.checkNotNullParameter(tmp, "$item");
        Intrinsics.checkNotNullParameter(screen, "this$0");

        AutoPaymentDTO dto = tmp.autoPay;
        // A history entry may have no linked auto-payment; then null is passed as the status,
        // while historyId is still used.
        SingleHistoryPaymentData singleHistoryPaymentData = new SingleHistoryPaymentData(tmp.historyId, dto != null ? dto.status : null);
        ToSingleHistoryPaymentScreenArgs toSingleHistoryPaymentScreenArgs = new ToSingleHistoryPaymentScreenArgs(singleHistoryPaymentData);
        screen.createPresenter().navigate(toSingleHistoryPaymentScreenArgs);

    }
}
