/*
 * Lists the money-transfer kinds. Each kind ties a title string resource to the id of the page
 * where its flow starts, and MoneyTransferScreenVM publishes them in this order.
 */
package uz.ziraat.mobile.ui.money_transfer;

import uz.ziraat.mobile.R;

public enum TransferType {

    /**
     * P2P is the type that the main menu's money-transfer entry starts with.
     */
    P2P(R.string.lbl_card_to_card, R.id.personalPage),
    P2A(R.string.lbl_card_to_account, R.id.toAccountPage),
    P2L(R.string.lbl_loan_repayment, R.id.personalLoanPage),
    A2P(R.string.lbl_account_to_card, R.id.personalAccountToCardPage),
    A2L(R.string.lbl_account_to_loan, R.id.personalAccountToLoanPage),
    A2A(R.string.lbl_account_to_account, R.id.personalAccountToAccountPage);

    TransferType(
            int titleRes,
            int startDestination) {
        this.titleRes = titleRes;
        this.startDestination = startDestination;
    }

    /**
     * The fields are declared after the constructor, which Java allows; the constructor still
     * assigns them once, as it does for any final field.
     */
    private final int titleRes;
    private final int startDestination;

    public final int getTitleRes() {
        return titleRes;
    }

    /** The transfer flow's first page (nav_transfer) for this type. */
    public final int getStartDestination() {
        return startDestination;
    }
}
