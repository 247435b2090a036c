/*
 * Shared click listener whose kind picks the handler. Kind 0 is for a BaseDiffAdapter row, and
 * kind 1 resets a transaction-type filter and closes its bottom sheet. Kind 2 passes a deposit
 * product to its adapter's listener, and any other value passes a card to the card adapter's
 * listener. target and extra are cast per kind, so a mismatched pair throws ClassCastException on
 * click.
 */
package ui.adapter;

import android.view.View;

import app.transfer.adapters.CardListAdapter;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.accounts.filter.ScreenFiltering;
import uz.ziraat.mobile.ui.deposits.online_deposits.model.ProductBriveLixDTO;
import uz.ziraat.mobile.ui.deposits.online_deposits.product.DepositProductAdapter;
import uz.ziraat.mobile.ui.main.page.ziraat.model.CardDTO;

public final class ViewClickListener implements View.OnClickListener {

    // Selects which click handler runs; target and extra depend on it.
    public final int kind;
    public final Object target;
    public final Object extra;

    public ViewClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((BaseDiffAdapter<?, ?>) target, "this$0");
                break;
            case 1:
                onResetFilterClick((com.google.android.material.bottomsheet.BottomSheetDialog) extra, (ScreenFiltering) target, view);
                break;
            case 2:
                Intrinsics.checkNotNullParameter((DepositProductAdapter) target, "this$0");
                Intrinsics.checkNotNullParameter((ProductBriveLixDTO) extra, "$t");
                ((DepositProductAdapter) target).getListener().onProductClick(((ProductBriveLixDTO) extra));
                break;
            // Every kind other than 0, 1 and 2 lands here, so target must be a CardListAdapter and
            // extra a CardDTO.
            default:
                Intrinsics.checkNotNullParameter(((CardListAdapter) target), "this$0");
                ((CardListAdapter) target).listener.onCardSelected(((CardDTO) extra));
                break;
        }
    }

    private static final void onResetFilterClick(BottomSheetDialog dialogView, ScreenFiltering screen, View view) {
        Intrinsics.checkNotNullParameter(screen, "this$0");
        Intrinsics.checkNotNullParameter(dialogView, "$dialogView");

        // Sets the transaction-type field from the lbl_all string resource before the sheet is
        // dismissed.
        screen.getBinding().transactionType.setText(screen.requireContext().getString(R.string.lbl_all));
        dialogView.dismiss();
    }
}
