package ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import net.cachapa.expandablelayout.ExpandableLayout;

import uz.ziraat.core.view.image.SquareImageViewH;

/**
 * The views of a loan-schedule row (recycler_list_loan_schedule) its adapter fills: the date and
 * payment on top, the debt, interest and balance in the part that expands.
 */
public final class LoanScheduleItemBinding {
    public final TextView mainDebtText;
    public final TextView accruedInterestText;
    public final TextView totalAmountText;
    public final TextView loanAmountText;
    public final TextView dateText;
    public final LinearLayoutCompat layoutTop;
    public final ExpandableLayout expandableLayout;
    public final SquareImageViewH actionToggle;

    public LoanScheduleItemBinding(TextView debtAmount, TextView docType, TextView totalBalance, TextView amountInput,
                                   TextView date, LinearLayoutCompat layoutTop, ExpandableLayout expandableLayout,
                                   SquareImageViewH actionToggle) {
        this.mainDebtText = debtAmount;
        this.accruedInterestText = docType;
        this.totalAmountText = totalBalance;
        this.loanAmountText = amountInput;
        this.dateText = date;
        this.layoutTop = layoutTop;
        this.expandableLayout = expandableLayout;
        this.actionToggle = actionToggle;
    }
}
