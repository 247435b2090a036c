/*
 * Member injection of TorviNoScreen through the fragment component's injectTorviNoScreen.
 */
package app.nav.torvino;

import uz.ziraat.mobile.ui.humo_pay.pay_nfc.TorviNoScreen;

public interface TorviNoInjector {
  void injectTorviNoScreen(TorviNoScreen screen);
}
