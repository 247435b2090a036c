/*
 * The fragment's component is cast to this to inject the loan statement screen.
 */
package loan.statement.injection;

import uz.ziraat.mobile.ui.loans.loan_statement.LoanStatementScreen;

public interface LoanStatementInjector {
    void injectLoanStatementScreen(LoanStatementScreen screen);
}
