/*
 * Component contract through which InjectableFragment injects a PersonalAccountToLoanPage on its
 * first attach.
 */
package fragment;

import uz.ziraat.mobile.ui.transfer.page.personal.account_to_loan.PersonalAccountToLoanPage;

public interface AccountToLoanInjector {
    void inject(PersonalAccountToLoanPage page);
}
