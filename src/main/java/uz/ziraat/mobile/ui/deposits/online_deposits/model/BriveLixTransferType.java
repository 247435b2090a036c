/*
 * Lists three transfer choices, each paired with an Android string resource id that getTextId
 * returns, so callers can show a localized label for any choice.
 */
package uz.ziraat.mobile.ui.deposits.online_deposits.model;

import uz.ziraat.mobile.R;

public enum BriveLixTransferType {
    INTEREST_TRANSFER(R.string.lbl_interest_transfer),
    PRINCIPAL_AMOUNT_TRANSFER(R.string.lbl_principal_amount_transfer),
    CLOSE_DEPOSIT_AND_ALL(R.string.lbl_close_deposit_and_all);

    private final int textId;

    BriveLixTransferType(int textId) {
        this.textId = textId;
    }

    public int getTextId() {
        return textId;
    }
}
