/*
 * Forwards a tapped payment service to the search dialog. The dialog and item are fixed at
 * construction, but the dialog's listener field is read on each click, so a listener set or
 * cleared later still applies.
 */
package app.bottomsheet;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.ui.payments.search.SearchServiceBottomSheetDialog;
import uz.ziraat.mobile.ui.payments.services.model.response.PaymentServiceDTO;

public final class ItemClickListener implements View.OnClickListener {
    public final SearchServiceBottomSheetDialog owner;
    public final PaymentServiceDTO item;

    public ItemClickListener(SearchServiceBottomSheetDialog searchServiceBottomSheetDialog, PaymentServiceDTO paymentServiceDTO) {
        this.owner = searchServiceBottomSheetDialog;
        this.item = paymentServiceDTO;
    }

    @Override
    public final void onClick(View view) {
        SearchServiceBottomSheetDialog owner = this.owner;
        PaymentServiceDTO item = this.item;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        SearchServiceBottomSheetDialog.SearchListener searchListener = owner.listener;
        // With no listener set, the click does nothing rather than failing.
        if (searchListener != null) {
            searchListener.onServiceSelected(item);
        }
    }
}
