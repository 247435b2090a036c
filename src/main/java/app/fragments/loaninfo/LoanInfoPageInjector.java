/*
 * Typed entry point that the fragment component is cast to for injecting a LoanInfoPage.
 */
package app.fragments.loaninfo;

import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.pages.loan_info.LoanInfoPage;

public interface LoanInfoPageInjector {
  void inject(LoanInfoPage page);
}
