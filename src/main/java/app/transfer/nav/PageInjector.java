/*
 * Contract the generated component fulfils to inject PersonalAccountToCardPage.
 */
package app.transfer.nav;

import uz.ziraat.mobile.ui.transfer.page.personal.account_to_card.PersonalAccountToCardPage;

public interface PageInjector {
    void inject(PersonalAccountToCardPage fragment);
}
