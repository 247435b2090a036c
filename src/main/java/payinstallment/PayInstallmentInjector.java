/*
 * Interface the fragment component is cast to so PayInstallmentFragmentBase can inject its screen.
 */
package payinstallment;

import uz.ziraat.mobile.ui.loans.loan_pay_by_installment.PayInstallmentScreen;

public interface PayInstallmentInjector {
  void injectPayInstallmentScreen(PayInstallmentScreen fragment);

}
