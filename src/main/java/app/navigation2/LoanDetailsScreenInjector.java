/*
 * The fragment component is cast to this interface to inject LoanDetailsScreen.
 */
package app.navigation2;

import uz.ziraat.mobile.ui.loans.details.LoanDetailsScreen;

public interface LoanDetailsScreenInjector {
    void injectLoanDetailsScreen(LoanDetailsScreen loanDetailsScreen);
}
