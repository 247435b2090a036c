/*
 * Entry point the loan-selection fragment casts its component to for injection.
 */
package app.loan.selection;

import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_select.LoanSelectPage;

public interface LoanSelectInjector {
    void inject(LoanSelectPage page);
}
