/*
 * Contract that the generated component is cast to, to inject PageCardScreen.
 */
package cards3;

import uz.ziraat.mobile.ui.cards.page_card.PageCardScreen;

public interface PageCardScreenInjector {
    void inject(PageCardScreen pageCardScreen);
}
