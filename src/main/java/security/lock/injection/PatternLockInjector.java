/*
 * The fragment's component is cast to this to inject the pattern lock screen.
 */
package security.lock.injection;

import uz.ziraat.mobile.ui.security_settings.lock.PatternLockScreen;

public interface PatternLockInjector {
    void injectPatternLockScreen(PatternLockScreen patternLockScreen);
}
