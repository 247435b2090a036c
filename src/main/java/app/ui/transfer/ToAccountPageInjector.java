/*
 * Lets the Hilt component inject members into a ToAccountPage.
 */
package app.ui.transfer;

import uz.ziraat.mobile.ui.transfer.page.personal.card_to_account.ToAccountPage;

public interface ToAccountPageInjector {
    void inject(ToAccountPage page);
}
