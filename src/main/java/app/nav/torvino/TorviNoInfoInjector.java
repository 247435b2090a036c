/*
 * Member injection of TorviNoInfoScreen, run by TorviNoInfoScreenBase on attach.
 */
package app.nav.torvino;

import uz.ziraat.mobile.ui.humo_pay.info.TorviNoInfoScreen;

public interface TorviNoInfoInjector {
  void injectTorviNoInfoScreen(TorviNoInfoScreen screen);
}
