/*
 * Pairs each payments menu entry with a drawable resource id for its icon and a string resource id
 * for its title, read back through the two getters.
 */
package uz.ziraat.mobile.ui.payments.menu;

import uz.ziraat.mobile.R;

public enum PaymentMenuType {
    Payments(R.drawable.ic_menu_payment, R.string.lbl_payments),
    AutomaticPayment(R.drawable.ic_menu_card, R.string.lbl_automatic_payments);

    private final int icon, title;

    PaymentMenuType(int icon, int title) {
        this.icon = icon;
        this.title = title;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getTitle() {
        return title;
    }
}
