/*
 * One View.OnClickListener that forwards a row click to the callback of one of three adapters,
 * chosen by the type code given at construction. The adapter and item are kept as untyped
 * references and cast back in onClick. The caller must therefore pair each type with the matching
 * adapter and item classes, or the click fails with a ClassCastException.
 */
package app.ui.navigation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.deposit.transfer.TransferTypeAdapter;
import app.transfer.adapters.ReceiverHistoryAdapter;
import uz.ziraat.mobile.ui.bank_products.loan.LoanListAdapter;
import uz.ziraat.mobile.ui.bank_products.loan.model.LoanListDTO;
import uz.ziraat.mobile.ui.deposits.online_deposits.model.BriveLixTransferType;
import uz.ziraat.mobile.ui.transfer.page.personal.model.ReceiverHistoryItem;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter adapter;
    public final Object item;

    public ItemClickListener(RecyclerView.Adapter adapter, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    // The type selects which adapter and item kind the click is passed to.
    @Override
    public final void onClick(View view) {
        switch (type) {
            // Type 0 passes the LoanListDTO to the loan adapter's callback as a detail click. A
            // null item fails the Kotlin check before the call.
            case 0: {
                LoanListAdapter loanListAdapter = (LoanListAdapter) adapter;
                LoanListDTO loanListDTO = (LoanListDTO) item;
                Intrinsics.checkNotNullParameter(loanListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(loanListDTO, "$item");
                loanListAdapter.callback.onLoanDetailClick(loanListDTO);
                return;
            }
            // Type 1 passes the transfer type to the transfer type adapter's listener. A null item
            // is rejected here too.
            case 1: {
                TransferTypeAdapter transferTypeAdapter = (TransferTypeAdapter) adapter;
                BriveLixTransferType briveLixTransferType = (BriveLixTransferType) item;
                int holderType = TransferTypeAdapter.TransferTypeViewHolder.TYPE_ITEM;
                Intrinsics.checkNotNullParameter(transferTypeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(briveLixTransferType, "$item");
                transferTypeAdapter.listener.onTransferTypeSelected(briveLixTransferType);
                return;
            }
            // Every type other than 0 and 1 lands here. Unlike the cases above, the item is not
            // null-checked, so a null item reaches onReceiverSelected.
            default: {
                ReceiverHistoryAdapter receiverHistoryAdapter = (ReceiverHistoryAdapter) adapter;
                ReceiverHistoryItem receiverHistoryItem = (ReceiverHistoryItem) item;
                int holderType = ReceiverHistoryAdapter.ReceiverHistoryViewHolder.viewType;
                Intrinsics.checkNotNullParameter(receiverHistoryAdapter, "this$0");
                receiverHistoryAdapter.listener.onReceiverSelected(receiverHistoryItem);
                return;
            }
        }
    }
}
