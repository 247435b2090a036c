/*
 * Hilt injection entry for ToCardPage, called once on attach by BaseToCardFragment.
 */
package app.transfer;

import uz.ziraat.mobile.ui.transfer.page.personal.to_card.ToCardPage;

public interface ToCardInjector {
    void inject(ToCardPage toCardPage);
}
