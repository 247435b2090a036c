/*
 * Injection entry point that fills a WelcomeScreen; WelcomeFragmentBase calls it through its
 * generated component on first attach.
 */
package app.hilt.welcome;

import uz.ziraat.mobile.ui.welcome.WelcomeScreen;

public interface WelcomeInjector {
  void injectWelcome(WelcomeScreen screen);
}
