/*
 * Enumerates the main-menu entries. Each constant pairs a drawable resource id for its icon with a
 * string resource id for its title, read back through getIcon and getTitle, and
 * MenuItemClickListener branches on these constants to choose where a tap leads.
 */
package uz.ziraat.mobile.ui.menu;

import uz.ziraat.mobile.R;

public enum MenuItemType {

    /**
     * This constant is declared first, so it comes first in values(). The click listener handles
     * it in a separate check before its switch.
     */
    PAYMENT_TO_SERVICE(R.drawable.image_flag_turk,R.string.lbl_help_earthquake),

    ACCOUNT(R.drawable.ic_menu_account, R.string.lbl_accounts),
    CARD(R.drawable.ic_menu_card, R.string.lbl_cards),
    MONEY_TRANSFER(R.drawable.ic_menu_transfers, R.string.lbl_money_transfer),
    CONVERSION(R.drawable.ic_menu_conversion, R.string.lbl_conversion),
    PAYMENT(R.drawable.ic_menu_payment, R.string.lbl_payments),
    LOAN(R.drawable.ic_menu_loans, R.string.lbl_loans),
    DEPOSIT(R.drawable.ic_menu_deposits, R.string.lbl_deposits),
    FAVOURITE(R.drawable.ic_menu_favourites, R.string.lbl_favorites),
    BANK_PRODUCT(R.drawable.ic_menu_bank_products, R.string.lbl_bank_products),
    MAP(R.drawable.ic_menu_nearest_ziraat, R.string.lbl_nearest_branch),
    SETTINGS(R.drawable.ic_menu_settings, R.string.lbl_security_settings),
    EXIT(R.drawable.ic_menu_exit, R.string.lbl_exit);

    /**
     * Both fields hold Android resource ids, not pixel sizes or text, so they must be resolved
     * through resources before they can be shown.
     */
    private final int icon;
    private final int title;

    MenuItemType(
            int icon,
            int title) {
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
