/*
 * Handles a tap on a payments menu entry. It maps the item's enum ordinal to a navigation action
 * and asks the menu's presenter to perform it.
 */
package payments;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.NoWhenBranchMatchedException;

import uz.ziraat.mobile.R;
import uz.ziraat.mobile.ui.payments.menu.PaymentMenuType;
import uz.ziraat.mobile.ui.payments.menu.PaymentsMenu;

public final class PaymentMenuClickListener implements View.OnClickListener {

    public final PaymentsMenu menu;

    public final PaymentMenuType item;

    @Override
    public final void onClick(View view) {
        PaymentsMenu menu = this.menu;
        PaymentMenuType item = this.item;
        // Ordinal 0 opens category payments and ordinal 1 opens a new automatic payment. Any other
        // ordinal throws NoWhenBranchMatchedException, so reordering or adding PaymentMenuType
        // constants changes or breaks these targets.
        int ordinal = item.ordinal();
        ActionOnlyNavDirections navigationAction;
        if (ordinal == 0) {
            navigationAction = new ActionOnlyNavDirections(R.id.toCategoryPaymentsScreen);
        } else if (ordinal == 1) {
            navigationAction = new ActionOnlyNavDirections(R.id.toNewAutomaticPaymentScreen);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        menu.createPresenter().navigate(navigationAction);
    }

    public PaymentMenuClickListener(PaymentsMenu menu, PaymentMenuType item) {
        this.menu = menu;
        this.item = item;
    }
}
