/*
 * Lists two deposit kinds, each carrying the Android string resource id of its label, read through
 * getTextId.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.model;

import uz.ziraat.mobile.R;

public enum DepositType {
    SAVINGS_DEPOSIT(R.string.lbl_savings_deposit),
    TERM_DEPOSIT(R.string.lbl_term_deposit);

    private final int textId;

    DepositType(int textId) {
        this.textId = textId;
    }

    public int getTextId() {
        return textId;
    }
}
