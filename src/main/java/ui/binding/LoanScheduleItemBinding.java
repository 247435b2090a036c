/*
 * Holds eight views of a schedule row for an adapter to fill. The constructor only stores its
 * arguments, and like InstallmentInfoBinding it has no root view and no ViewBinding interface.
 */
package ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import net.cachapa.expandablelayout.ExpandableLayout;

import uz.ziraat.core.view.image.SquareImageViewH;

/**
 * The views of one row of the loan repayment schedule (recycler_list_loan_schedule): the date, the
 * instalment, the principal and interest parts, the total, and the expandable details.
 */
public final class LoanScheduleItemBinding {
    public final TextView mainDebtText;
    public final TextView accruedInterestText;
    public final TextView totalAmountText;
    public final AppCompatTextView loanAmountText;
    public final AppCompatTextView dateText;
    public final LinearLayoutCompat layoutTop;
    public final ExpandableLayout expandableLayout;
    public final SquareImageViewH actionToggle;

    public LoanScheduleItemBinding(TextView debtAmount, TextView docType, TextView totalBalance,
                                   AppCompatTextView amountInput, AppCompatTextView date,
                                   LinearLayoutCompat layoutTop, ExpandableLayout expandableLayout,
                                   SquareImageViewH actionToggle) {
        // Fields are renamed from the parameters: debtAmount becomes mainDebtText, docType becomes
        // accruedInterestText, totalBalance becomes totalAmountText, amountInput becomes
        // loanAmountText and date becomes dateText. The argument order, not the names, decides
        // which view lands in which field.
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
