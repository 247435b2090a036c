/*
 * The call through which the fragment's component injects a TorviNoResultScreen.
 */
package app.nav.torvino;

import uz.ziraat.mobile.ui.humo_pay.humo_result.TorviNoResultScreen;

public interface TorviNoResultInjector {
    void injectTorviNoResultScreen(TorviNoResultScreen screen);
}
