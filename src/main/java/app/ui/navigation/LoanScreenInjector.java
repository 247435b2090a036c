/*
 * Hilt component contract that HiltLoanScreenFragment casts to in order to inject
 * BankProductLoanScreen.
 */
package app.ui.navigation;

import uz.ziraat.mobile.ui.bank_products.loan.BankProductLoanScreen;

public interface LoanScreenInjector {
    void injectLoanScreen(BankProductLoanScreen uiEntry);
}
