package payments.navigation;

import uz.ziraat.mobile.ui.automatic_payments.updated_main.CalreVanUpdatedScreen;

/**
 * Entry point that the fragment component is cast to when HiltNavigationFragment attaches.
 */
public interface CalreVanInjector {

    void inject(CalreVanUpdatedScreen screen);
}
