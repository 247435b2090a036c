/*
 * Component entry point that LoansScreenHiltBase casts to and calls once.
 */
package loans.ui;

import uz.ziraat.mobile.ui.loans.LoansScreen;

public interface LoansScreenInjector {

    void injectLoansScreen(final LoansScreen loansScreen);

}
