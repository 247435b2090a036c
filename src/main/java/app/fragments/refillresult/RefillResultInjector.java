/*
 * Entry point the fragment component is cast to for injecting a RefillResultScreen.
 */
package app.fragments.refillresult;

import uz.ziraat.mobile.ui.deposits.online_deposits.refill.result.RefillResultScreen;

public interface RefillResultInjector {
  void inject(RefillResultScreen screen);
}
