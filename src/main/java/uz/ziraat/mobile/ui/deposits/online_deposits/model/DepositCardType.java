/*
 * Offers two choices, card and account, each carrying the string resource id of its title label,
 * which getTitleRes returns.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.model;

import uz.ziraat.mobile.R;

public enum DepositCardType {
    CARD(R.string.lbl_cards),
    ACCOUNT(R.string.lbl_accounts);

    private final int titleRes;

    DepositCardType(int titleRes) {
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }
}
