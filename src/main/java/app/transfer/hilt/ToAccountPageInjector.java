/*
 * Contract the fragment component is cast to for injecting a ToAccountPage.
 */
package app.transfer.hilt;

import uz.ziraat.mobile.ui.transfer.page.personal.to_account.ToAccountPage;

public interface ToAccountPageInjector {
    void injectToAccountPage(ToAccountPage page);
}
