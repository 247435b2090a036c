/*
 * Injects a ReloginScreen's dependencies; HiltNavigationFragment calls it once on attach.
 */
package ui.relogin;

import uz.ziraat.mobile.ui.relogin.ReloginScreen;

public interface ReloginInjector {
    void injectReloginScreen(ReloginScreen s);
}
