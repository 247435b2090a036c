/*
 * Declares the injection entry point that fills a ToLoanPage's dependencies.
 */
package app.transfer.loan;

import uz.ziraat.mobile.ui.transfer.page.personal.to_loan.ToLoanPage;

public interface ToLoanInjector {
    void inject(ToLoanPage fragment);
}
