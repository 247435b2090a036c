/*
 * Declares the single call that injects dependencies into a MainScreen.
 */
package app.main.nav;

import uz.ziraat.mobile.ui.main.MainScreen;

public interface MainScreenInjector {
  void injectMainScreen(MainScreen mainScreen);
}
