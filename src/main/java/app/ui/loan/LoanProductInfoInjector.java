/*
 * Implemented by the generated component to inject a LoanProductInfoScreen.
 */
package app.ui.loan;

import uz.ziraat.mobile.ui.bank_products.loan.loan_more.LoanProductInfoScreen;

public interface LoanProductInfoInjector {
    void injectLoanProductInfo(LoanProductInfoScreen fragment);
}
