/*
 * Declares the hook that injects dependencies into a PersonalLoanPage.
 */
package transfer;

import uz.ziraat.mobile.ui.transfer.page.personal.card_to_loan.PersonalLoanPage;

public interface FragmentInjector {
    void inject(PersonalLoanPage param);
}
