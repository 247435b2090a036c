/*
 * Injection entry point the splash fragment casts its Hilt component to.
 */
package app.splash;

import uz.ziraat.mobile.ui.splash.SplashScreen;

public interface SplashInjector {
    void injectSplash(SplashScreen splashScreen);
}
